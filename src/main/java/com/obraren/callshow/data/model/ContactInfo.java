/*
 * An immutable phone entry (contact id, name, number) that travels between components as a
 * Parcelable. writeToParcel and the Parcel constructor must agree on field order, and CREATOR is
 * what the framework calls to rebuild single instances and arrays.
 */
package com.obraren.callshow.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 通讯录里的一个号码
 */
public class ContactInfo implements Parcelable {

    private final long id;

    private final String name;

    private final String phoneNumber;

    public ContactInfo(long id, String name, String phoneNumber) {
        this.id = id;
        this.name = name;
        this.phoneNumber = phoneNumber;
    }

    protected ContactInfo(Parcel in) {
        // Reads back in the order writeToParcel wrote: long id, then name, then number; swapping
        // either side would put the name into the number.
        this(in.readLong(), in.readString(), in.readString());
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(phoneNumber);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ContactInfo> CREATOR = new Creator<ContactInfo>() {
        @Override
        public ContactInfo createFromParcel(Parcel in) {
            return new ContactInfo(in);
        }

        @Override
        public ContactInfo[] newArray(int size) {
            return new ContactInfo[size];
        }
    };
}
