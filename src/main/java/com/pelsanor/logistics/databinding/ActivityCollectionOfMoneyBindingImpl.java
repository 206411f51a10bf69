/*
 * Binds the five text widgets of the collection-of-money screen to five MutableLiveData<String>
 * fields of CollectionOfMoneyViewModel, in both directions. Model-side changes arrive through
 * onFieldChange or setMModel; they set bits in mDirtyFlags and request a rebind. executeBindings
 * later snapshots and clears those bits, re-reads only the affected LiveData values and pushes
 * them into the views. View-side edits flow back through five InverseBindingListener fields,
 * attached as text watchers on a full rebind, which write widget text into the matching LiveData.
 * mDirtyFlags is the state shared by these paths, and every access after construction is
 * synchronized on this.
 */
package com.pelsanor.logistics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.R;

public class ActivityCollectionOfMoneyBindingImpl extends ActivityCollectionOfMoneyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no nested bindings to build.
        sIncludes = null;
        // Views that carry an id but no expression are placed at fixed slots 6 through 18 of the
        // bindings array. Slots 0 through 5 hold the root and the five expression-bound widgets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.channel_rl, 6);
        sViewsWithIds.put(R.id.payTypeName_text, 7);
        sViewsWithIds.put(R.id.payTypeName_iv, 8);
        sViewsWithIds.put(R.id.cardNum_rl, 9);
        sViewsWithIds.put(R.id.cardNum_text, 10);
        sViewsWithIds.put(R.id.cardAccountName_rl, 11);
        sViewsWithIds.put(R.id.cardAccountName_text, 12);
        sViewsWithIds.put(R.id.cardPhone_rl, 13);
        sViewsWithIds.put(R.id.cardPhone_text, 14);
        sViewsWithIds.put(R.id.collectionOfMoneyRl, 15);
        sViewsWithIds.put(R.id.collection_of_money_text, 16);
        sViewsWithIds.put(R.id.mListRv, 17);
        sViewsWithIds.put(R.id.confirmTv, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cardAccountNameTvandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each text change in cardAccountNameTv. It reads the current text as a String
        // and stores it in the model's mCardAccountName. When no model is set, or that LiveData is
        // null, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of mMModel.mCardAccountName.getValue()
            //         is mMModel.mCardAccountName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cardAccountNameTv);
            // mMModel != null
            boolean mModelJavaLangObjectNull = false;
            // mMModel
            com.pelsanor.logistics.ui.home.view.CollectionOfMoneyViewModel mMModel = ActivityCollectionOfMoneyBindingImpl.this.mMModel;
            // mMModel.mCardAccountName != null
            boolean mModelMCardAccountNameJavaLangObjectNull = false;



            // The model is checked first and the LiveData second. Both checks must pass before any
            // value is written.
            mModelJavaLangObjectNull = (mMModel) != (null);
            if (mModelJavaLangObjectNull) {


                mModelMCardAccountNameJavaLangObjectNull = (mMModel.mCardAccountName) != (null);
                // LiveData.setValue must be called on the main thread, so this watcher must run
                // there. The resulting change comes back through onFieldChange slot 2 and sets bit
                // 0x4.
                if (mModelMCardAccountNameJavaLangObjectNull) {




                    ((mMModel.mCardAccountName)).setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for cardNumTv into mCardNum. Its change notification returns through slot 0
     * and bit 0x1.
     */
    private androidx.databinding.InverseBindingListener cardNumTvandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMModel.mCardNum.getValue()
            //         is mMModel.mCardNum.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cardNumTv);
            // mMModel.mCardNum != null
            boolean mModelMCardNumJavaLangObjectNull = false;
            // mMModel != null
            boolean mModelJavaLangObjectNull = false;
            // mMModel
            com.pelsanor.logistics.ui.home.view.CollectionOfMoneyViewModel mMModel = ActivityCollectionOfMoneyBindingImpl.this.mMModel;



            mModelJavaLangObjectNull = (mMModel) != (null);
            if (mModelJavaLangObjectNull) {


                mModelMCardNumJavaLangObjectNull = (mMModel.mCardNum) != (null);
                if (mModelMCardNumJavaLangObjectNull) {




                    ((mMModel.mCardNum)).setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for cardPhoneTv into mCardPhone, returning through slot 1 and bit 0x2.
     */
    private androidx.databinding.InverseBindingListener cardPhoneTvandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMModel.mCardPhone.getValue()
            //         is mMModel.mCardPhone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cardPhoneTv);
            // mMModel != null
            boolean mModelJavaLangObjectNull = false;
            // mMModel
            com.pelsanor.logistics.ui.home.view.CollectionOfMoneyViewModel mMModel = ActivityCollectionOfMoneyBindingImpl.this.mMModel;
            // mMModel.mCardPhone != null
            boolean mModelMCardPhoneJavaLangObjectNull = false;



            mModelJavaLangObjectNull = (mMModel) != (null);
            if (mModelJavaLangObjectNull) {


                mModelMCardPhoneJavaLangObjectNull = (mMModel.mCardPhone) != (null);
                if (mModelMCardPhoneJavaLangObjectNull) {




                    ((mMModel.mCardPhone)).setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for collectionOfMoneyTv into mCollectionOfMoney, returning through slot 4
     * and bit 0x10.
     */
    private androidx.databinding.InverseBindingListener collectionOfMoneyTvandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMModel.mCollectionOfMoney.getValue()
            //         is mMModel.mCollectionOfMoney.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(collectionOfMoneyTv);
            // mMModel.mCollectionOfMoney != null
            boolean mModelMCollectionOfMoneyJavaLangObjectNull = false;
            // mMModel
            com.pelsanor.logistics.ui.home.view.CollectionOfMoneyViewModel mMModel = ActivityCollectionOfMoneyBindingImpl.this.mMModel;
            // mMModel != null
            boolean mModelJavaLangObjectNull = false;



            mModelJavaLangObjectNull = (mMModel) != (null);
            if (mModelJavaLangObjectNull) {


                mModelMCollectionOfMoneyJavaLangObjectNull = (mMModel.mCollectionOfMoney) != (null);
                if (mModelMCollectionOfMoneyJavaLangObjectNull) {




                    ((mMModel.mCollectionOfMoney)).setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for payTypeNameTv into mPayTypeName, returning through slot 3 and bit 0x8.
     * This widget is a TextView, so the watcher fires whenever code sets its text, not on user
     * typing.
     */
    private androidx.databinding.InverseBindingListener payTypeNameTvandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMModel.mPayTypeName.getValue()
            //         is mMModel.mPayTypeName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(payTypeNameTv);
            // mMModel.mPayTypeName != null
            boolean mModelMPayTypeNameJavaLangObjectNull = false;
            // mMModel
            com.pelsanor.logistics.ui.home.view.CollectionOfMoneyViewModel mMModel = ActivityCollectionOfMoneyBindingImpl.this.mMModel;
            // mMModel != null
            boolean mModelJavaLangObjectNull = false;



            mModelJavaLangObjectNull = (mMModel) != (null);
            if (mModelJavaLangObjectNull) {


                mModelMPayTypeNameJavaLangObjectNull = (mMModel.mPayTypeName) != (null);
                if (mModelMPayTypeNameJavaLangObjectNull) {




                    ((mMModel.mPayTypeName)).setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ActivityCollectionOfMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 19 slots. Index 0 is the root LinearLayout, indices 1 to 5 are the bound
        // text widgets, and indices 6 to 18 are the id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityCollectionOfMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 as the local field count, one observable slot per watched LiveData (slots 0 to
        // 4 in onFieldChange). The views are taken from the array in the order the parent
        // constructor expects; for example, cardAccountNameTv is bindings[3] and payTypeNameTv is
        // bindings[1].
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that marked these views for mapBindings, so the views do not keep those
        // markers.
        this.cardAccountNameTv.setTag(null);
        this.cardNumTv.setTag(null);
        this.cardPhoneTv.setTag(null);
        this.collectionOfMoneyTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.payTypeNameTv.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Overwrites the initial all-ones flags with bit 0x40 alone and schedules the first
        // executeBindings, which is the pass that attaches the text watchers.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x40 rather than ORing them in. Every mask in executeBindings
     * includes 0x40, so this forces every value to be re-read, every view to be rewritten and
     * every watcher to be reattached.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, which is between a change and the executeBindings
     * pass that clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 8, the mModel variable, is accepted; any other id changes nothing and
     * returns false. A non-null object that is not a CollectionOfMoneyViewModel makes the cast
     * throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id of the mModel variable
        if (8 == variableId) {
            setMModel((com.pelsanor.logistics.ui.home.view.CollectionOfMoneyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 0x20 so that the rebind reads the new instance. With
     * 0x20 set, every LiveData block in executeBindings runs, moving each observer slot to the new
     * model's fields. notifyPropertyChanged(8) tells this binding's own observers that mModel
     * changed.
     */
    public void setMModel(@Nullable com.pelsanor.logistics.ui.home.view.CollectionOfMoneyViewModel Model) {
        this.mMModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Maps the slot of a watched LiveData, as used in updateLiveDataRegistration, to one dirty
     * bit. Slot 0 maps to 0x1 (mCardNum), 1 to 0x2, 2 to 0x4, 3 to 0x8 and 4 to 0x10. A true
     * result makes the base class request a rebind; any other slot returns false and leaves the
     * flags untouched.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMModelMCardNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMModelMCardPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMModelMCardAccountName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMModelMPayTypeName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMModelMCollectionOfMoney((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id a LiveData change is reported with, sets the bit. Other ids return
     * false and trigger no rebind. The four handlers below follow the same rule with their own
     * bits.
     */
    private boolean onChangeMModelMCardNum(androidx.lifecycle.MutableLiveData<java.lang.String> MModelMCardNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelMCardPhone(androidx.lifecycle.MutableLiveData<java.lang.String> MModelMCardPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelMCardAccountName(androidx.lifecycle.MutableLiveData<java.lang.String> MModelMCardAccountName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelMPayTypeName(androidx.lifecycle.MutableLiveData<java.lang.String> MModelMPayTypeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelMCollectionOfMoney(androidx.lifecycle.MutableLiveData<java.lang.String> MModelMCollectionOfMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives during this pass
        // sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mModelMCardNumGetValue = null;
        // Reads the model once into a local, so every block in this pass uses the same instance
        // even if setMModel runs meanwhile.
        com.pelsanor.logistics.ui.home.view.CollectionOfMoneyViewModel mModel = mMModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> mModelMCardNum = null;
        java.lang.String mModelMCardPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mModelMCardPhone = null;
        java.lang.String mModelMCardAccountNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mModelMCardAccountName = null;
        java.lang.String mModelMPayTypeNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mModelMPayTypeName = null;
        java.lang.String mModelMCollectionOfMoneyGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mModelMCollectionOfMoney = null;

        // 0x7f covers all seven bits. With none set, no LiveData is read and no view is written.
        if ((dirtyFlags & 0x7fL) != 0) {


                // read mModel != null
                boolean mModelJavaLangObjectNull = (mModel) != (null);
            // 0x61 combines the full-rebind bit 0x40, the new-model bit 0x20 and the mCardNum bit
            // 0x1. For example, after only mCardPhone changes, dirtyFlags is 0x2, so 0x61 & 0x2 is
            // 0 and this block is skipped while the 0x62 block runs.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (mModelJavaLangObjectNull) {
                        // read mModel.mCardNum
                        mModelMCardNum = mModel.mCardNum;
                    }
                    // Points slot 0 at the current LiveData; with no model it registers null,
                    // which stops observing the previous one. The value is read only if the
                    // LiveData exists; otherwise the text stays null.
                    updateLiveDataRegistration(0, mModelMCardNum);


                    if (mModelMCardNum != null) {
                        // read mModel.mCardNum.getValue()
                        mModelMCardNumGetValue = mModelMCardNum.getValue();
                    }
            }
            // Same steps for mCardPhone in slot 1 under mask 0x62.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (mModelJavaLangObjectNull) {
                        // read mModel.mCardPhone
                        mModelMCardPhone = mModel.mCardPhone;
                    }
                    updateLiveDataRegistration(1, mModelMCardPhone);


                    if (mModelMCardPhone != null) {
                        // read mModel.mCardPhone.getValue()
                        mModelMCardPhoneGetValue = mModelMCardPhone.getValue();
                    }
            }
            // Same steps for mCardAccountName in slot 2 under mask 0x64.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (mModelJavaLangObjectNull) {
                        // read mModel.mCardAccountName
                        mModelMCardAccountName = mModel.mCardAccountName;
                    }
                    updateLiveDataRegistration(2, mModelMCardAccountName);


                    if (mModelMCardAccountName != null) {
                        // read mModel.mCardAccountName.getValue()
                        mModelMCardAccountNameGetValue = mModelMCardAccountName.getValue();
                    }
            }
            // Same steps for mPayTypeName in slot 3 under mask 0x68.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (mModelJavaLangObjectNull) {
                        // read mModel.mPayTypeName
                        mModelMPayTypeName = mModel.mPayTypeName;
                    }
                    updateLiveDataRegistration(3, mModelMPayTypeName);


                    if (mModelMPayTypeName != null) {
                        // read mModel.mPayTypeName.getValue()
                        mModelMPayTypeNameGetValue = mModelMPayTypeName.getValue();
                    }
            }
            // Same steps for mCollectionOfMoney in slot 4 under mask 0x70.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (mModelJavaLangObjectNull) {
                        // read mModel.mCollectionOfMoney
                        mModelMCollectionOfMoney = mModel.mCollectionOfMoney;
                    }
                    updateLiveDataRegistration(4, mModelMCollectionOfMoney);


                    if (mModelMCollectionOfMoney != null) {
                        // read mModel.mCollectionOfMoney.getValue()
                        mModelMCollectionOfMoneyGetValue = mModelMCollectionOfMoney.getValue();
                    }
            }
        }
        // Each view is written only under the mask that read its value, so a widget is touched
        // only when its field needed a refresh. A null value leaves the widget empty.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardAccountNameTv, mModelMCardAccountNameGetValue);
        }
        // Only the full-rebind bit attaches the watchers, so they are installed on each
        // invalidateAll pass rather than on every value change. Each setTextWatcher call replaces
        // the watcher it previously installed on that view.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cardAccountNameTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cardAccountNameTvandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cardNumTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cardNumTvandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cardPhoneTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cardPhoneTvandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.collectionOfMoneyTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, collectionOfMoneyTvandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.payTypeNameTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, payTypeNameTvandroidTextAttrChanged);
        }
        // Setting text fires the watcher attached above, which writes the same string back into
        // the LiveData. The adapter's setText skips text that already matches, which stops that
        // round trip from repeating.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumTv, mModelMCardNumGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardPhoneTv, mModelMCardPhoneGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collectionOfMoneyTv, mModelMCollectionOfMoneyGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payTypeNameTv, mModelMPayTypeNameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mModel.mCardNum
        flag 1 (0x2L): mModel.mCardPhone
        flag 2 (0x4L): mModel.mCardAccountName
        flag 3 (0x8L): mModel.mPayTypeName
        flag 4 (0x10L): mModel.mCollectionOfMoney
        flag 5 (0x20L): mModel
        flag 6 (0x40L): null
    flag mapping end*/
}
