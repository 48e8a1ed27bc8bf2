/*
 * Declares an empty public class with no members.
 */
package com.squareup.moshi

class L_2
