/*
 * Lists the ways a courier balance can be topped up, each tied to a display string resource, and
 * makes them Parcelable by writing only the constant's name.
 */
package uz.uzum.tezkor.courier.balance_top_up

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

enum class TypeTopUp(@StringRes val textId: Int) : Parcelable {

  IN_APP(Resources.Str.str_balance_top_up),

  ATM_PAYNET(Resources.Str.str_balance_catching_up),

  ATM_HUMANS(Resources.Str.str_recharge_via_atms_or_via_an_operator);

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<TypeTopUp> {

      override fun createFromParcel(parcel: Parcel): TypeTopUp {
        // Reads the name written by writeToParcel; valueOf throws if that name matches no
        // constant.
        return TypeTopUp.valueOf(parcel.readString()!!)
      }

      override fun newArray(size: Int): Array<TypeTopUp?> {
        return arrayOfNulls(size)
      }
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(
    dest: Parcel,
    flags: Int,
  ) {
    dest.writeString(name)
  }
}
