/*
 * Parcelable profile of a user: identity, contact and personal strings, a roleType list, staff and
 * company codes, a nested MerchantBean and a publicKey string. writeToParcel flattens all sixteen
 * fields in declaration order, and the Parcel constructor reads them back in that same order,
 * handing the merchant to MerchantBean's own writeToParcel and CREATOR. Every field has a getter
 * and none has a setter.
 */
package com.pelsanor.logistics.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The signed-in user as api/user/info returns it. Cached on disk as a Parcelable by CoreManager.
 */
public class UserInfoBean implements Parcelable {
    private String userId;
    private String username;
    private String phone;
    private String phoneCode;
    private String avatarPath;
    private String email;
    private String gender;
    private String birthday;
    private String userType;
    /**
     * Can be null after a parcel round trip, since writeStringList writes a null list as -1 and
     * createStringArrayList returns null for it.
     */
    private List<String> roleType;
    private String staffCode;
    private String companyCode;
    private MerchantBean merchant;
    private String merchantRoleId;
    private String transferModel;
    private String publicKey;

    /**
     * The only constructor; it must read exactly what writeToParcel writes, in the same order, or
     * every later field shifts by one, so a new field goes in at the same place in both methods.
     */
    protected UserInfoBean(Parcel in) {
        userId = in.readString();
        username = in.readString();
        phone = in.readString();
        phoneCode = in.readString();
        avatarPath = in.readString();
        email = in.readString();
        gender = in.readString();
        birthday = in.readString();
        userType = in.readString();
        roleType = in.createStringArrayList();
        staffCode = in.readString();
        companyCode = in.readString();
        // writeParcelable stores the class name before the contents, so the reader needs a class
        // loader that can see MerchantBean; a null merchant reads back as null.
        merchant = in.readParcelable(MerchantBean.class.getClassLoader());
        merchantRoleId = in.readString();
        transferModel = in.readString();
        publicKey = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(username);
        dest.writeString(phone);
        dest.writeString(phoneCode);
        dest.writeString(avatarPath);
        dest.writeString(email);
        dest.writeString(gender);
        dest.writeString(birthday);
        dest.writeString(userType);
        dest.writeStringList(roleType);
        dest.writeString(staffCode);
        dest.writeString(companyCode);
        // flags pass through so the nested merchant writes with the same parcel flags.
        dest.writeParcelable(merchant, flags);
        dest.writeString(merchantRoleId);
        dest.writeString(transferModel);
        dest.writeString(publicKey);
    }

    @Override
    public int describeContents() {
        // 0: neither this bean nor MerchantBean puts file descriptors in the parcel.
        return 0;
    }

    public static final Creator<UserInfoBean> CREATOR = new Creator<UserInfoBean>() {
        @Override
        public UserInfoBean createFromParcel(Parcel in) {
            return new UserInfoBean(in);
        }

        @Override
        public UserInfoBean[] newArray(int size) {
            return new UserInfoBean[size];
        }
    };

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public String getAvatarPath() {
        return avatarPath;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getUserType() {
        return userType;
    }

    public List<String> getRoleType() {
        return roleType;
    }

    public String getStaffCode() {
        return staffCode;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public MerchantBean getMerchant() {
        return merchant;
    }

    public String getMerchantRoleId() {
        return merchantRoleId;
    }

    public String getTransferModel() {
        return transferModel;
    }

    public String getPublicKey() {
        return publicKey;
    }

    /**
     * Merchant summary with id, code, type and generalLedgerRole strings, parcelled on its own so
     * it can be nested inside UserInfoBean; like the outer class it has getters only.
     */
    public static class MerchantBean implements Parcelable {
        private String id;
        private String code;
        private String type;
        private String generalLedgerRole;

        /**
         * Reads the four strings in the order the write method below writes them; since all four
         * are strings, a mismatch would not throw but would swap values.
         */
        protected MerchantBean(Parcel in) {
            id = in.readString();
            code = in.readString();
            type = in.readString();
            generalLedgerRole = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(code);
            dest.writeString(type);
            dest.writeString(generalLedgerRole);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<MerchantBean> CREATOR = new Creator<MerchantBean>() {
            @Override
            public MerchantBean createFromParcel(Parcel in) {
                return new MerchantBean(in);
            }

            @Override
            public MerchantBean[] newArray(int size) {
                return new MerchantBean[size];
            }
        };

        public String getId() {
            return id;
        }

        public String getCode() {
            return code;
        }

        public String getType() {
            return type;
        }

        public String getGeneralLedgerRole() {
            return generalLedgerRole;
        }
    }
}
