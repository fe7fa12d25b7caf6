/*
 * Declares an empty class; it has no fields or methods.
 */
package com.ixvera.musicpalace.cerror;

public class URL_UploadErrorMsg {
}
