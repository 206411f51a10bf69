/*
 * Binds the send-express screen's layout to five variables: a payment bean, a time bean, a
 * delivery bean and two strings. Setters store a value, OR a bit into mDirtyFlags and request a
 * rebind. The payment and time beans also report property changes through onFieldChange, which
 * sets finer bits. executeBindings later takes and clears the flags and writes only the text views
 * whose mask overlaps what it took. Two inverse listeners carry user edits of collectionOfMoneyTv
 * and insuredTv back into mMCollection and mMMoney, so those two strings flow both ways.
 */
package com.pelsanor.logistics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.order.OrderDeliveryBean;
import com.pelsanor.logistics.bean.order.OrderPaymentBean;
import com.pelsanor.logistics.bean.order.OrderTimeBean;

public class ActivitySendExpressBindingImpl extends ActivitySendExpressBinding  {

    /**
     * There are no included layouts, so mapBindings finds every view either by its binding tag or
     * through sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 4 are not listed because
        // those views are found by their binding tags instead. Each slot number here must match an
        // index cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.senderCl, 5);
        sViewsWithIds.put(R.id.sendTv, 6);
        sViewsWithIds.put(R.id.sendInfoCl, 7);
        sViewsWithIds.put(R.id.sendNameTv, 8);
        sViewsWithIds.put(R.id.sendAddressTv, 9);
        sViewsWithIds.put(R.id.sendCl, 10);
        sViewsWithIds.put(R.id.sendLineV, 11);
        sViewsWithIds.put(R.id.sendAddressBookIv, 12);
        sViewsWithIds.put(R.id.sendAddressBooktv, 13);
        sViewsWithIds.put(R.id.recipientCl, 14);
        sViewsWithIds.put(R.id.receiveTv, 15);
        sViewsWithIds.put(R.id.receiveInfoCl, 16);
        sViewsWithIds.put(R.id.receiveNameTv, 17);
        sViewsWithIds.put(R.id.receiveAddressTv, 18);
        sViewsWithIds.put(R.id.receiveCl, 19);
        sViewsWithIds.put(R.id.receiveLineV, 20);
        sViewsWithIds.put(R.id.receiveAddressBooktv, 21);
        sViewsWithIds.put(R.id.receiveAddressBookIv, 22);
        sViewsWithIds.put(R.id.item_information_cl, 23);
        sViewsWithIds.put(R.id.item_information_tv, 24);
        sViewsWithIds.put(R.id.requiredTv, 25);
        sViewsWithIds.put(R.id.version_tv, 26);
        sViewsWithIds.put(R.id.setting_updates_iv, 27);
        sViewsWithIds.put(R.id.delivery_methods_cl, 28);
        sViewsWithIds.put(R.id.delivery_methods_tv, 29);
        sViewsWithIds.put(R.id.delivery_methods_tv_to, 30);
        sViewsWithIds.put(R.id.delivery_methods_iv, 31);
        sViewsWithIds.put(R.id.payment_method_cl, 32);
        sViewsWithIds.put(R.id.payment_method_iv, 33);
        sViewsWithIds.put(R.id.expected_delivery_time_cl, 34);
        sViewsWithIds.put(R.id.expected_delivery_time_iv, 35);
        sViewsWithIds.put(R.id.additionalTv, 36);
        sViewsWithIds.put(R.id.additionalLl, 37);
        sViewsWithIds.put(R.id.insured_cl, 38);
        sViewsWithIds.put(R.id.insured_tv, 39);
        sViewsWithIds.put(R.id.insured_iv, 40);
        sViewsWithIds.put(R.id.collection_of_money_cl, 41);
        sViewsWithIds.put(R.id.collectionTv, 42);
        sViewsWithIds.put(R.id.collection_of_money_iv, 43);
        sViewsWithIds.put(R.id.estimatedCostTv, 44);
        sViewsWithIds.put(R.id.detail_tv, 45);
        sViewsWithIds.put(R.id.place_an_order_tv, 46);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener collectionOfMoneyTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMCollection
            //         is mMCollection((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(collectionOfMoneyTv);

            setMCollection(((java.lang.String) (callbackArg_0)));
        }
    };
    /**
     * Same two-way path for insuredTv and mMMoney, through flag 0x10.
     */
    private InverseBindingListener insuredTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMMoney
            //         is mMMoney((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(insuredTv);

            setMMoney(((java.lang.String) (callbackArg_0)));
        }
    };

    public ActivitySendExpressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 47 is the slot count, one per view from index 0 up to 46.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private ActivitySendExpressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable field slots: 0 for the payment bean, 1 for the time
        // bean and 2 for the delivery bean, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[46]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[26]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.collectionOfMoneyTv.setTag(null);
        this.insuredTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // The constructor ends by marking everything dirty, so the first pass writes every bound
        // view and installs the text watchers.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x80, so this one bit makes every block
                // run. It is also the only flag that installs the text watchers.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a write is pending. sIncludes is null, so there are no child
            // bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids fall through to false, so the caller can tell that the variable was not
        // taken.
        boolean variableSet = true;
        if (19 == variableId) {
            setSOrderPaymentBean((OrderPaymentBean) variable);
        }
        else if (7 == variableId) {
            setMCollection((java.lang.String) variable);
        }
        else if (20 == variableId) {
            setSOrderTimeBean((OrderTimeBean) variable);
        }
        else if (18 == variableId) {
            setSOrderDeliveryBean((com.pelsanor.logistics.bean.order.OrderDeliveryBean) variable);
        }
        else if (9 == variableId) {
            setMMoney((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSOrderPaymentBean(@Nullable OrderPaymentBean SOrderPaymentBean) {
        // Moves the change listener from the previous bean in slot 0 to this one. A null bean only
        // drops the old listener.
        updateRegistration(0, SOrderPaymentBean);
        this.mSOrderPaymentBean = SOrderPaymentBean;
        synchronized(this) {
            // Flag 0x1 falls inside both 0xa1 masks, so the payment name is read again and
            // written.
            mDirtyFlags |= 0x1L;
        }
        // The binding is itself observable, so listeners on property 19 are told as well.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setMCollection(@Nullable String MCollection) {
        this.mMCollection = MCollection;
        synchronized(this) {
            // 0x8 overlaps only the 0x88 mask, so collectionOfMoneyTv is the only view rewritten.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setSOrderTimeBean(@Nullable com.pelsanor.logistics.bean.order.OrderTimeBean SOrderTimeBean) {
        // Slot 1 is the time bean's listener slot, and 0x2 feeds the 0xc2 masks.
        updateRegistration(1, SOrderTimeBean);
        this.mSOrderTimeBean = SOrderTimeBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setSOrderDeliveryBean(@Nullable com.pelsanor.logistics.bean.order.OrderDeliveryBean SOrderDeliveryBean) {
        this.mSOrderDeliveryBean = SOrderDeliveryBean;
    }
    @Override
    public void setMMoney(@Nullable String MMoney) {
        this.mMMoney = MMoney;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSOrderPaymentBean((OrderPaymentBean) object, fieldId);
            case 1 :
                return onChangeSOrderTimeBean((OrderTimeBean) object, fieldId);
            case 2 :
                return onChangeSOrderDeliveryBean((OrderDeliveryBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSOrderPaymentBean(OrderPaymentBean SOrderPaymentBean, int fieldId) {
        // Field id 0 means the whole object changed, so it sets the same bit as assigning a new
        // bean.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSOrderTimeBean(OrderTimeBean SOrderTimeBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSOrderDeliveryBean(OrderDeliveryBean SOrderDeliveryBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the lock. A setter that runs during this pass then sets
        // fresh bits and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // sOrderPaymentBean
        OrderPaymentBean sOrderPaymentBean = mSOrderPaymentBean;
        // mCollection
        java.lang.String mCollection = mMCollection;
        // sOrderTimeBean
        OrderTimeBean sOrderTimeBean = mSOrderTimeBean;
        // mMoney
        java.lang.String mMoney = mMMoney;
        // sOrderPaymentBean.paymentName
        java.lang.String sOrderPaymentBeanPaymentName = null;
        // sOrderTimeBean.timeName
        java.lang.String sOrderTimeBeanTimeName = null;

        // 0xa1 is 0x80 | 0x20 | 0x1: a full invalidate, a paymentName change or a new payment
        // bean. A null bean leaves the name null, and that null is what mboundView1 is given.
        if ((dirtyFlags & 0xa1L) != 0) {



                if (sOrderPaymentBean != null) {
                    // read sOrderPaymentBean.paymentName
                    sOrderPaymentBeanPaymentName = sOrderPaymentBean.getPaymentName();
                }
        }
        // 0x88 covers a full invalidate or a new collection string.
        if ((dirtyFlags & 0x88L) != 0) {

            TextViewBindingAdapter.setText(this.collectionOfMoneyTv, mCollection);
        }
        // Runs only on a full invalidate, so the watchers are attached once per invalidateAll
        // rather than on every pass.
        if ((dirtyFlags & 0x80L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.collectionOfMoneyTv, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, collectionOfMoneyTvandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.insuredTv, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, insuredTvandroidTextAttrChanged);
        }
        // 0xc2 is 0x80 | 0x40 | 0x2, the time-bean counterpart of 0xa1.
        if ((dirtyFlags & 0xc2L) != 0) {



                if (sOrderTimeBean != null) {
                    // read sOrderTimeBean.timeName
                    sOrderTimeBeanTimeName = sOrderTimeBean.getTimeName();
                }
        }
        // 0x90 covers a full invalidate or a new money string.
        if ((dirtyFlags & 0x90L) != 0) {

            TextViewBindingAdapter.setText(this.insuredTv, mMoney);
        }
        // All writes come after all reads. The test repeats the mask used for reading the name.
        if ((dirtyFlags & 0xa1L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, sOrderPaymentBeanPaymentName);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, sOrderTimeBeanTimeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sOrderPaymentBean
        flag 1 (0x2L): sOrderTimeBean
        flag 2 (0x4L): sOrderDeliveryBean
        flag 3 (0x8L): mCollection
        flag 4 (0x10L): mMoney
        flag 5 (0x20L): sOrderPaymentBean.paymentName
        flag 6 (0x40L): sOrderTimeBean.timeName
        flag 7 (0x80L): null
    flag mapping end*/
}
