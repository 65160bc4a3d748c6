package metadata;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The metadata of a track. It carries no fields of its own, so nothing is written to a parcel.
 */
public final class MetadataList implements Parcelable {
    public static final Creator<MetadataList> CREATOR = new Creator<MetadataList>() {
        @Override
        public MetadataList createFromParcel(Parcel source) {
            return new MetadataList();
        }

        @Override
        public MetadataList[] newArray(int size) {
            return new MetadataList[size];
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
