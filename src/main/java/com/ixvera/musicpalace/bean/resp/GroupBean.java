/*
 * Holds a group's image, name, group id, jiguangid and status, and can be written into and rebuilt
 * from an Android Parcel. writeToParcel flattens the five fields, and CREATOR rebuilds them
 * through the protected Parcel constructor, so the two must agree on order and types. The
 * no-argument constructor leaves the strings null and the ints 0.
 */
package com.ixvera.musicpalace.bean.resp;

import android.os.Parcel;
import android.os.Parcelable;

public class GroupBean implements Parcelable {
    private String group_image;
    private String group_name;
    private int group_id;
    private int jiguangid;
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Reads must run in the same order and with the same types that writeToParcel writes: image,
     * name, group id, jiguangid, then status. Changing one side without the other shifts every later
     * field.
     */
    protected GroupBean(Parcel in) {
        group_image = in.readString();
        group_name = in.readString();
        group_id = in.readInt();
        jiguangid = in.readInt();
        status = in.readInt();
    }

    /**
     * The Parcelable contract requires a public static field named CREATOR, and without it reading
     * a GroupBean back from a Parcel fails at runtime. newArray returns an array of nulls for the
     * framework to fill.
     */
    public static final Creator<GroupBean> CREATOR = new Creator<GroupBean>() {
        @Override
        public GroupBean createFromParcel(Parcel in) {
            return new GroupBean(in);
        }

        @Override
        public GroupBean[] newArray(int size) {
            return new GroupBean[size];
        }
    };

    public GroupBean() {

    }

    @Override
    public int describeContents() {
        // Zero means the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(group_image);
        dest.writeString(group_name);
        dest.writeInt(group_id);
        dest.writeInt(jiguangid);
        dest.writeInt(status);
    }

    public String getGroup_image() {
        return group_image;
    }

    public void setGroup_image(String group_image) {
        this.group_image = group_image;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public int getGroup_id() {
        return group_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public int getJiguangid() {
        return jiguangid;
    }

    public void setJiguangid(int jiguangid) {
        this.jiguangid = jiguangid;
    }
}
