/*
 * Declares the app's file operations: finding its storage folders, clearing the shared folder as a
 * Kotlin suspend function, reading text from a file or content URI, and zipping one file for
 * sharing.
 */
package apk.files;

import android.net.Uri;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.io.File;

public interface AppFileApi {
   File getApksFolder();

   File getImagesFolder();

   File getListsFolder();

   Object clearSharedFolder(Continuation<? super Unit> continuation);

   String readTextFile(File file);

   String readTextFromUri(Uri uri);

   ShareFileData zipToSharedFolder(File sourceFile, String targetFileName);
}
