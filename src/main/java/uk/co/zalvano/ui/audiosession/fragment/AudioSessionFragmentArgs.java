/*
 * Holds the fragment's one required navigation argument, attendanceModel. fromBundle checks the
 * value and copies it out of a Bundle, and toBundle writes it back as a Parcelable or a
 * Serializable depending on the model class. Builder creates new instances or copies existing
 * ones. All state sits in a raw HashMap under the key "attendanceModel", and equals, hashCode and
 * toString use only that value.
 */
package uk.co.zalvano.ui.audiosession.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import uk.co.zalvano.data.network.responses.success.AttendanceModel;

public class AudioSessionFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private AudioSessionFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private AudioSessionFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static AudioSessionFragmentArgs fromBundle(Bundle bundle) {
    AudioSessionFragmentArgs __result = new AudioSessionFragmentArgs();
    // Setting the class loader lets the bundle unparcel the app's AttendanceModel class.
    bundle.setClassLoader(AudioSessionFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("attendanceModel")) {
      // The check looks at the class rather than the value, so for a given build it passes or
      // throws UnsupportedOperationException on every call.
      if (Parcelable.class.isAssignableFrom(AttendanceModel.class) || Serializable.class.isAssignableFrom(AttendanceModel.class)) {
        AttendanceModel attendanceModel = (AttendanceModel) bundle.get("attendanceModel");
        // A key that is present but holds null is rejected as well.
        if (attendanceModel == null) {
          throw new IllegalArgumentException("Argument \"attendanceModel\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("attendanceModel", attendanceModel);
      } else {
        throw new UnsupportedOperationException(AttendanceModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key is an error because the argument has no default value.
      throw new IllegalArgumentException("Required argument \"attendanceModel\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public AttendanceModel getAttendanceModel() {
    return (AttendanceModel) arguments.get("attendanceModel");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Without the key, the result is an empty bundle.
    if (arguments.containsKey("attendanceModel")) {
      AttendanceModel attendanceModel = (AttendanceModel) arguments.get("attendanceModel");
      // A Parcelable model is written with putParcelable; otherwise a Serializable model is
      // written with putSerializable.
      if (Parcelable.class.isAssignableFrom(AttendanceModel.class) || attendanceModel == null) {
        __result.putParcelable("attendanceModel", (Parcelable) Parcelable.class.cast(attendanceModel));
      } else if (Serializable.class.isAssignableFrom(AttendanceModel.class)) {
        __result.putSerializable("attendanceModel", (Serializable) Serializable.class.cast(attendanceModel));
      } else {
        throw new UnsupportedOperationException(AttendanceModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AudioSessionFragmentArgs that = (AudioSessionFragmentArgs) object;
    if (arguments.containsKey("attendanceModel") != that.arguments.containsKey("attendanceModel")) {
      return false;
    }
    // The models are compared with equals, with two nulls counting as equal.
    if (getAttendanceModel() != null ? !getAttendanceModel().equals(that.getAttendanceModel()) : that.getAttendanceModel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With one argument this is 31 plus the model's hash, or 31 when the model is null.
    result = 31 * result + (getAttendanceModel() != null ? getAttendanceModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AudioSessionFragmentArgs{"
        + "attendanceModel=" + getAttendanceModel()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(AttendanceModel attendanceModel) {
      if (attendanceModel == null) {
        throw new IllegalArgumentException("Argument \"attendanceModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("attendanceModel", attendanceModel);
    }

    @SuppressWarnings("unchecked")
    public Builder(AudioSessionFragmentArgs original) {
      // The map entries are copied, so later setter calls on this builder leave the original's map
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public AudioSessionFragmentArgs build() {
      // The constructor copies the builder's map, so a built instance doesn't change when the
      // builder is reused.
      AudioSessionFragmentArgs result = new AudioSessionFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setAttendanceModel(@NonNull AttendanceModel attendanceModel) {
      // Runtime check alongside the @NonNull annotation, matching the one in fromBundle.
      if (attendanceModel == null) {
        throw new IllegalArgumentException("Argument \"attendanceModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("attendanceModel", attendanceModel);
      return this;
    }

    @SuppressWarnings("unchecked")
    public AttendanceModel getAttendanceModel() {
      return (AttendanceModel) arguments.get("attendanceModel");
    }
  }
}
