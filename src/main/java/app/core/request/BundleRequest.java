/*
 * Carries an optional module id and a required bundle id as an immutable value that compares by
 * content and can be written to and rebuilt from an Android Parcel. writeToParcel and CREATOR must
 * keep the same field order, module id first, because Parcel strings are read back by position.
 */
package app.core.request;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class BundleRequest implements Parcelable {

    @Nullable public final String moduleId;
    @NonNull public final String bundleId;

    public BundleRequest(@Nullable String moduleId, @NonNull String bundleId) {
        Intrinsics.checkNotNullParameter(bundleId, "bundleId");
        this.moduleId = moduleId;
        this.bundleId = bundleId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BundleRequest)) return false;
        BundleRequest bundleRequest = (BundleRequest) other;
        // Intrinsics.areEqual is null-aware, so two requests with null module ids and equal bundle
        // ids count as equal.
        if (!Intrinsics.areEqual(moduleId, bundleRequest.moduleId)) return false;
        if (!Intrinsics.areEqual(bundleId, bundleRequest.bundleId)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // A null module id contributes 0. For example, moduleId "a" (hash 97) and bundleId "b"
        // (hash 98) give 31*97+98 = 3105, and requests that are equal always share this value.
        result = 31 * result + (moduleId==null ? 0 : moduleId.hashCode());
        result = 31 * result + bundleId.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BundleRequest(moduleId=").append(moduleId);
        sb.append(", bundleId=").append(bundleId);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(moduleId);
        out.writeString(bundleId);
    }

    public static final Parcelable.Creator<BundleRequest> CREATOR = new Parcelable.Creator<BundleRequest>() {
        @Override
        public BundleRequest createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "parcel");
            // Java evaluates arguments left to right, so the first string read becomes moduleId
            // and the second becomes bundleId, mirroring writeToParcel.
            return new BundleRequest(source.readString(), source.readString());
        }

        @Override
        public BundleRequest[] newArray(int size) {
            return new BundleRequest[size];
        }
    };
}
