/*
 * Holds the zip file and its content URI returned by zipToSharedFolder, with value semantics: two
 * instances are equal when both the file and the URI are equal, and toString prints both fields.
 */
package apk.files;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class ShareFileData {
   public final File file;
   public final Uri uri;

   public ShareFileData(File file, Uri uri) {
      Intrinsics.checkNotNullParameter(file, "file");
      Intrinsics.checkNotNullParameter(uri, "uri");
      this.file = file;
      this.uri = uri;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ShareFileData) {
            ShareFileData data = (ShareFileData)other;
            if (Intrinsics.areEqual(this.file, data.file) && Intrinsics.areEqual(this.uri, data.uri)) {
               return true;
            }

            return false;
         }

         return false;
      }

      return true;
   }

   @Override
   public int hashCode() {
      File file = this.file;
      int uriHash = 0;
      int result;
      if (file != null) {
         result = file.hashCode();
      } else {
         result = 0;
      }

      // Combines as 31 × file hash + uri hash; the null branches above never run, because the
      // constructor rejects null for both fields.
      result *= 31;
      Uri uri = this.uri;
      if (uri != null) {
         uriHash = uri.hashCode();
      }

      return result + uriHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("ShareFileData(file=");
      builder.append(this.file);
      builder.append(", uri=");
      builder.append(this.uri);
      builder.append(")");
      return builder.toString();
   }
}
