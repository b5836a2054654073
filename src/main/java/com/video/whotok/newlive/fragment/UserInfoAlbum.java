/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.video.whotok.newlive.fragment;

public class UserInfoAlbum {
}
