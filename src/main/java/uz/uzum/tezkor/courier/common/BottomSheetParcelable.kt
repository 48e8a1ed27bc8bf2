/*
 * Declares an abstract Parcelable base that adds nothing; subclasses implement all parceling.
 */
package uz.uzum.tezkor.courier.common

import android.os.Parcelable

abstract class BottomSheetParcelable : Parcelable
