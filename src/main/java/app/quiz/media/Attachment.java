/*
 * Holds one card attachment as a string value and a prefix flag. Instances compare by value and
 * implement Android's Parcelable, so they can be written to and rebuilt from a Parcel, for example
 * when passed in bundles or intents.
 */
package app.quiz.media;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * An attachment of a {@link Card}.
 *
 * {@code isPrefix} tells whether {@code value} is a prefix.
 */
public final class Attachment implements Parcelable {
  /**
   * Android uses this static creator to rebuild instances, reading the fields in the same order
   * that writeToParcel writes them.
   */
  public static final Parcelable.Creator<Attachment> CREATOR = new AttachmentCreator();
  public final String value;
  public final boolean isPrefix;

  public Attachment(String value, boolean isPrefix) {
    this.value = value;
    this.isPrefix = isPrefix;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof Attachment)) {
      return false;
    }
    Attachment that = (Attachment) other;
    return Intrinsics.areEqual(this.value, that.value) && this.isPrefix == that.isPrefix;
  }

  @Override
  public int hashCode() {
    int result = value.hashCode();
    return (result * 31 + ((isPrefix ? 1 : 0) & 255));
  }

  @Override
  public String toString() {
    return "Attachment(" + "value=" + value + ", isPrefix=" + isPrefix + ')';
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // The string must be written before the int; reordering one side without the other would make
    // createFromParcel read mismatched data.
    out.writeString(value);
    // The flag is written as the int 1 or 0, and createFromParcel turns any non-zero int back into
    // true.
    out.writeInt(isPrefix ? 1 : 0);
  }

  private static final class AttachmentCreator implements Parcelable.Creator<Attachment> {
    @Override
    public Attachment createFromParcel(Parcel in) {
      Intrinsics.checkNotNullParameter(in, "parcel");
      return new Attachment(in.readString(), in.readInt() != 0);
    }

    @Override
    public Attachment[] newArray(int size) {
      return new Attachment[size];
    }
  }
}
