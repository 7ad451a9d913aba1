/*
 * Holds a user's identity, contact and address details as nine strings, and can be written to and
 * read from a Parcel. The class has no setters. The public no-argument constructor leaves every
 * field null, and each getter reports a null field as "". Parcel round trips go through
 * writeToParcel and CREATOR, which calls the private Parcel constructor, so both must keep the
 * same field order.
 */
package uk.co.zalvano.data.network.responses.success;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p>
 *     model to return a user from the api
 * </p>
 */
public class UserModel implements Parcelable{

    private String id;

    private String username;

    private String firstName;

    private String lastName;

    private String address;

    private String address2;

    private String phone;

    private String zip;

    private String city;


    public String getId() {
        return id == null ? "" : id;
    }

    public String getUsername() {
        return username == null ? "" : username;
    }

    public String getFirstName() {
        return firstName == null ? "" : firstName;
    }

    public String getLastName() {
        return lastName == null ? "" : lastName;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public String getAddress2() {
        return address2 == null ? "" : address2;
    }


    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public String getZip() {
        return zip == null ? "" : zip;
    }

    public String getCity() {
        return city == null ? "" : city;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them: id, username, firstName,
     * lastName, address, address2, phone, zip, city. Inserting a field in only one of the two
     * methods would shift every value after it.
     */
    private UserModel(Parcel in) {
        id = in.readString();
        username = in.readString();
        firstName =in.readString();
        lastName =in.readString();
        address = in.readString();
        address2 =in.readString();
        phone =in.readString();
        zip =in.readString();
        city = in.readString();
    }

    /**
     * Rebuilds a UserModel from a Parcel through the private constructor. This is the only path
     * outside this class that reaches that constructor.
     */
    public static final Creator<UserModel> CREATOR = new Creator<UserModel>() {
        @Override
        public UserModel createFromParcel(Parcel in) {
            return new UserModel(in);
        }

        @Override
        public UserModel[] newArray(int size) {
            return new UserModel[size];
        }
    };

    public UserModel() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeString accepts null, and readString returns it as null, so absent fields survive a
     * round trip as null and still show as "" through the getters.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(username);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(address);
        dest.writeString(address2);
        dest.writeString(phone);
        dest.writeString(zip);
        dest.writeString(city);
    }
}
