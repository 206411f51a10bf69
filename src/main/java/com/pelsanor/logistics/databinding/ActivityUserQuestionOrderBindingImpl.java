/*
 * Binds activity_user_question_order and keeps remarksEt in two-way sync with mModel.mRemarksData.
 * setMModel stores the model and sets bit 0x2. executeBindings then reads mRemarksData, registers
 * it as observed field 0 so its changes set bit 0x1 through onFieldChange, and writes its value
 * into remarksEt. The pass that runs with bit 0x4 set, which invalidateAll produces, also installs
 * a text watcher whose listener writes each edit back into mRemarksData. LiveData updates only
 * arrive once a lifecycle owner has been set on this binding.
 */
package com.pelsanor.logistics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelsanor.logistics.BR;
import com.pelsanor.logistics.R;

/**
 * activity_user_question_order: remarksEt shows mModel.mRemarksData and writes edits back.
 */
public class ActivityUserQuestionOrderBindingImpl extends ActivityUserQuestionOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts.
        sIncludes = null;
        // Slot 1 is remarksEt, which is not in the table. It is found by its binding tag, because
        // it carries an expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.questionListLl, 2);
        sViewsWithIds.put(R.id.questionRv, 3);
        sViewsWithIds.put(R.id.numTv, 4);
        sViewsWithIds.put(R.id.itemPictureRv, 5);
        sViewsWithIds.put(R.id.addImageLl, 6);
        sViewsWithIds.put(R.id.image2Tv, 7);
        sViewsWithIds.put(R.id.image3Tv, 8);
        sViewsWithIds.put(R.id.confirmTv, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener remarksEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires on each text change in remarksEt. It takes the current text as a String and reads
        // mMModel once into a local, so the null checks and the write use the same model.
        @Override
        public void onChange() {
            // Inverse of mModel.mRemarksData.getValue()
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(remarksEt);
            // localize variables for thread safety
            // mModel != null
            boolean mMModelJavaLangObjectNull = false;
            // mModel
            com.pelsanor.logistics.ui.order.view.UserQuestionOrderViewModel mMModel = ActivityUserQuestionOrderBindingImpl.this.mMModel;
            // mModel.mRemarksData != null
            boolean mMModelMRemarksDataJavaLangObjectNull = false;
            // mModel.mRemarksData
            androidx.lifecycle.MutableLiveData<java.lang.String> mMModelMRemarksData = null;


            // If the model or its mRemarksData is null, the edit is dropped and nothing is stored.
            mMModelJavaLangObjectNull = (mMModel) != (null);
            if (mMModelJavaLangObjectNull) {


                mMModelMRemarksData = mMModel.mRemarksData;
                mMModelMRemarksDataJavaLangObjectNull = (mMModelMRemarksData) != (null);
                if (mMModelMRemarksDataJavaLangObjectNull) {


                    // setValue requires the main thread; text-change callbacks arrive there.
                    mMModelMRemarksData.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };

    public ActivityUserQuestionOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, remarksEt at 1, and the eight table views at 2 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityUserQuestionOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed field 0 for the remarks LiveData. The arguments follow the
        // superclass order, which is not the slot order.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // remarksEt is found by its binding tag, so the tag is cleared once it has been mapped.
        this.remarksEt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full pass, which both re-reads the text and installs the text
                // watcher.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.mModel is accepted; any other id returns false so the caller knows it was not
        // set.
        if (BR.mModel == variableId) {
            setMModel((com.pelsanor.logistics.ui.order.view.UserQuestionOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMModel(@Nullable com.pelsanor.logistics.ui.order.view.UserQuestionOrderViewModel MModel) {
        this.mMModel = MModel;
        synchronized(this) {
            // ORed in so that flags already pending stay set.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the model property changed.
        notifyPropertyChanged(BR.mModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only field 0 exists, and it is the LiveData registered in executeBindings.
                return onChangeMModelMRemarksData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMModelMRemarksData(androidx.lifecycle.MutableLiveData<java.lang.String> MModelMRemarksData, int fieldId) {
        // LiveData changes are reported as BR._all, so each new value sets bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so this pass works from a snapshot and
        // a concurrent change schedules the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMModelMRemarksDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mMModelMRemarksData = null;
        // Read once into a local, so the whole pass uses one model even if setMModel runs
        // meanwhile.
        com.pelsanor.logistics.ui.order.view.UserQuestionOrderViewModel mMModel = this.mMModel;

        // Mask 0x7 covers all three bits, so any model, LiveData or full invalidation re-reads the
        // text. For example, setMModel leaves 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                    if (mMModel != null) {
                        // read mModel.mRemarksData
                        mMModelMRemarksData = mMModel.mRemarksData;
                    }
                    // Runs even when the LiveData is null, so a LiveData from an earlier model is
                    // unregistered and stops setting bit 0x1.
                    updateLiveDataRegistration(0, mMModelMRemarksData);

                    // A null LiveData leaves the value null, so the setText below receives null.
                    if (mMModelMRemarksData != null) {
                        // read mModel.mRemarksData.getValue()
                        mMModelMRemarksDataGetValue = mMModelMRemarksData.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.remarksEt, mMModelMRemarksDataGetValue);
        }
        // Bit 0x4 is set only by invalidateAll, which the constructor calls. A pass triggered only
        // by setMModel (0x2) therefore skips reinstalling the watcher.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1
            TextViewBindingAdapter.setTextWatcher(this.remarksEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, remarksEtandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mModel.mRemarksData
        flag 1 (0x2L): mModel
        flag 2 (0x4L): null
    flag mapping end*/
}
