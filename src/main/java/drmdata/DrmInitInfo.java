package drmdata;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The DRM initialization data of a track. It carries no fields of its own, so nothing is written to a parcel.
 */
public final class DrmInitInfo implements Parcelable {
    public static final Creator<DrmInitInfo> CREATOR = new Creator<DrmInitInfo>() {
        @Override
        public DrmInitInfo createFromParcel(Parcel source) {
            return new DrmInitInfo();
        }

        @Override
        public DrmInitInfo[] newArray(int size) {
            return new DrmInitInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
