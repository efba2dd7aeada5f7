/*
 * Manages the app's files: folders under an "apk_analyzer" directory on external storage, a
 * "shared" folder inside the app cache, reading UTF-8 text, and zipping one file into the shared
 * folder so it can be shared. The two read methods catch every error and return null, while
 * zipping rethrows its failure to the caller. clearSharedFolder deletes the shared folder's files
 * on the IO dispatcher, and it logs and swallows any error. Both the zip and clear paths resolve
 * the shared folder through getSharedFolder, so each creates the folder when it is absent.
 */
package apk.files;

import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import app.cache.AppUtils;
import app.resources.ResourceProvider;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.ConstantsKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.DispatchedCoroutine;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.internal.ThreadContextKt;
import kotlinx.coroutines.intrinsics.CancellableKt;
import kotlinx.coroutines.intrinsics.UndispatchedKt;

import timber.log.Timber;

public final class AppFileHelper implements AppFileApi {
   /**
    * Supplies the Context used for the cache directory, the content resolver and the package name
    * in the FileProvider authority.
    */
   public final ResourceProvider resourceProvider;

   public AppFileHelper(ResourceProvider resourceProvider) {
      Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
      this.resourceProvider = resourceProvider;
   }

   /**
    * Follows the Kotlin suspend convention: it returns COROUTINE_SUSPENDED when the work has not
    * finished and later resumes the continuation; otherwise it returns Unit.
    */
   @Override
   public Object clearSharedFolder(Continuation<? super Unit> continuation) {
      CoroutineDispatcher dispatcher = Dispatchers.getIO();

      // The coroutine body; create and invoke each build a fresh task bound to the given
      // completion, as SuspendLambda needs, because the instance made below with a null completion
      // is only a template.
      class ClearSharedFolderTask extends SuspendLambda implements Function2<Object, Object, Object> {
         public Object scope;

         @Override
         public final Object invoke(Object scope, Object completionArg) {
            Continuation completion = (Continuation)completionArg;
            Intrinsics.checkNotNullParameter(completion, "completion");
            ClearSharedFolderTask task = new ClearSharedFolderTask(completion);
            task.scope = scope;
            return task.invokeSuspend(Unit.INSTANCE);
         }

         @Override
         public final Object invokeSuspend(Object result) {
            // Rethrows if the coroutine was resumed with a failure; a normal start passes Unit, so
            // nothing is thrown.
            AppUtils.throwOnFailure(result);
            Object outcome;
            try {
               File[] files = AppFileHelper.this.getSharedFolder().listFiles();
               // listFiles returns null when the folder is not a directory or cannot be read, and
               // then the outcome is null. Only direct children are removed, and File.delete does
               // not remove a subfolder that still has contents.
               if (files != null) {
                  for (File file : files) {
                     file.delete();
                  }
                  outcome = Unit.INSTANCE;
               } else {
                  outcome = null;
               }
            } catch (Throwable e) {
               outcome = AppUtils.createFailure(e);
            }

            // An error from listing or deleting is logged and turned into Unit, so callers never
            // receive a failure from this method.
            Throwable error = outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null;
            if (error != null) {
               Timber.e(error);
               outcome = Unit.INSTANCE;
            }

            return outcome;
         }

         public ClearSharedFolderTask(Continuation completion) {
            super(2, completion);
         }

         @Override
         public final Continuation<Unit> create(Object scope, Continuation<?> completion) {
            Intrinsics.checkNotNullParameter(completion, "completion");
            ClearSharedFolderTask task = new ClearSharedFolderTask(completion);
            task.scope = scope;
            return (Continuation<Unit>)(Continuation)task;
         }
      }

      // Runs the task in the caller's context switched to the IO dispatcher
      ClearSharedFolderTask task = new ClearSharedFolderTask(null);
      CoroutineContext callerContext = continuation.getContext();
      Intrinsics.checkNotNull(callerContext);
      CoroutineContext newContext = callerContext.plus(dispatcher);
      // A cancelled caller job stops the call here, before any file is touched.
      Job job = newContext.get(Job.Key);
      if (job != null && !job.isActive()) {
         throw job.getCancellationException();
      }

      Object result;
      // Adding the IO dispatcher leaves the context unchanged only when the caller already runs on
      // it; then the task runs directly in the caller's frame.
      if (newContext == callerContext) {
         ScopeCoroutine scopeCoroutine = new ScopeCoroutine<>(newContext, continuation);
         result = UndispatchedKt.startUndispatchedOrReturn(scopeCoroutine, scopeCoroutine, task);
      } else {
         ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
         // Same dispatcher but other context elements differ: the task runs undispatched with
         // thread context elements set for newContext and restored afterwards, even when it
         // throws.
         if (Intrinsics.areEqual(newContext.get(interceptorKey), callerContext.get(interceptorKey))) {
            UndispatchedCoroutine undispatched = new UndispatchedCoroutine<>(newContext, continuation);
            Object oldState = ThreadContextKt.updateThreadContext(newContext, null);

            try {
               result = UndispatchedKt.startUndispatchedOrReturn(undispatched, undispatched, task);
            } finally {
               ThreadContextKt.restoreThreadContext(newContext, oldState);
            }
         } else {
            // A different dispatcher means the task is dispatched to IO; getResult returns
            // COROUTINE_SUSPENDED unless the task has already completed.
            DispatchedCoroutine dispatched = new DispatchedCoroutine<>(newContext, continuation);
            CancellableKt.startCoroutineCancellable(task, dispatched, dispatched, null);
            result = dispatched.getResult();
         }
      }

      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      if (result == suspended) {
         Intrinsics.checkNotNullParameter(continuation, "frame");
      }

      // A finished task always yields Unit here, even when listFiles returned null inside the
      // task.
      if (result == suspended) {
         return result;
      }

      return Unit.INSTANCE;
   }

   @Override
   public File getApksFolder() {
      // Resolving the root first also ensures "apk_analyzer" exists, so this gives <external
      // storage>/apk_analyzer/apks; the images and lists getters follow the same pattern.
      File folder = new File(this.getRootFolder(), "apks");
      AppUtils.ensureFolderExists(folder);
      return folder;
   }

   @Override
   public File getImagesFolder() {
      File folder = new File(this.getRootFolder(), "images");
      AppUtils.ensureFolderExists(folder);
      return folder;
   }

   @Override
   public File getListsFolder() {
      File folder = new File(this.getRootFolder(), "lists");
      AppUtils.ensureFolderExists(folder);
      return folder;
   }

   public final File getRootFolder() {
      File folder = new File(Environment.getExternalStorageDirectory(), "apk_analyzer");
      AppUtils.ensureFolderExists(folder);
      return folder;
   }

   public File getSharedFolder() {
      // The shared folder sits in the app-private cache directory, not on external storage, and is
      // created on demand.
      File folder = new File(this.resourceProvider.getContext().getCacheDir(), "shared");
      if (!folder.exists()) {
         folder.mkdirs();
      }

      return folder;
   }

   @Override
   public String readTextFile(File file) {
      Intrinsics.checkNotNullParameter(file, "file");
      Object result;
      try {
         // The file is decoded as UTF-8.
         InputStreamReader reader = new InputStreamReader(new FileInputStream(file), Charsets.UTF_8);
         // The error is recorded before rethrowing so that closeFinally receives it along with the
         // reader, and the reader is closed on both the success and the failure path.
         Throwable failure = null;

         try {
            result = AppUtils.readText(reader);
         } catch (Throwable e) {
            failure = e;
            throw e;
         } finally {
            AppUtils.closeFinally(reader, failure);
         }
      } catch (Throwable e) {
         result = AppUtils.createFailure(e);
      }

      Object text = result;
      if (result instanceof Result.Failure) {
         text = null;
      }

      return (String)text;
   }

   @Override
   public String readTextFromUri(Uri uri) {
      Intrinsics.checkNotNullParameter(uri, "uri");
      Object result;
      try {
         // A content provider may give a null stream, which returns null early, the same result as
         // a failure; an unknown URI throws and is caught below.
         InputStream stream = this.resourceProvider.getContext().getContentResolver().openInputStream(uri);
         if (stream == null) {
            return null;
         }

         InputStreamReader streamReader = new InputStreamReader(stream, Charsets.UTF_8);
         BufferedReader reader;
         // An InputStreamReader is never a BufferedReader, so the else branch always runs and
         // wraps it with Kotlin's 8 KiB default buffer.
         if ((Object)streamReader instanceof BufferedReader) {
            reader = (BufferedReader)(Object)streamReader;
         } else {
            reader = new BufferedReader(streamReader, ConstantsKt.DEFAULT_BUFFER_SIZE);
         }

         Throwable failure = null;

         try {
            result = AppUtils.readText(reader);
         } catch (Throwable e) {
            failure = e;
            throw e;
         } finally {
            AppUtils.closeFinally(reader, failure);
         }
      } catch (Throwable e) {
         result = AppUtils.createFailure(e);
      }

      String text = null;
      if (!(result instanceof Result.Failure)) {
         text = (String)result;
      }

      return text;
   }

   @Override
   public ShareFileData zipToSharedFolder(File sourceFile, String targetFileName) {
      Intrinsics.checkNotNullParameter(sourceFile, "sourceFile");
      Intrinsics.checkNotNullParameter(targetFileName, "targetFileName");
      File sharedFolder = this.getSharedFolder();
      File zipFile = new File(sharedFolder, targetFileName);
      Object result;
      try {
         ZipOutputStream zipStream = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(zipFile)));
         Throwable zipFailure = null;
         long copied;

         try {
            FileInputStream fileStream = new FileInputStream(sourceFile.getPath());
            Throwable fileFailure = null;

            try {
               BufferedInputStream bufferedStream = new BufferedInputStream(fileStream);
               Throwable bufferedFailure = null;

               try {
                  // Entry name starts at the last "/" of the source path
                  String path = sourceFile.getPath();
                  // The slash is kept: for "/sdcard/apk_analyzer/apks/app.apk" the entry name is
                  // "/app.apk". A path without "/" gives lastIndexOf -1, substring throws, and the
                  // error is rethrown below.
                  String entryName = path.substring(sourceFile.getPath().lastIndexOf("/"));
                  zipStream.putNextEntry(new ZipEntry(entryName));
                  // Copies through a 1024-byte buffer; the returned byte count only marks success
                  // and is not used afterwards.
                  copied = AppUtils.copyTo(bufferedStream, zipStream, 1024);
               } catch (Throwable e) {
                  bufferedFailure = e;
                  throw e;
               } finally {
                  AppUtils.closeFinally(bufferedStream, bufferedFailure);
               }
            } catch (Throwable e) {
               fileFailure = e;
               throw e;
            } finally {
               AppUtils.closeFinally(fileStream, fileFailure);
            }
         } catch (Throwable e) {
            zipFailure = e;
            throw e;
         } finally {
            AppUtils.closeFinally(zipStream, zipFailure);
         }

         result = copied;
      } catch (Throwable e) {
         result = AppUtils.createFailure(e);
      }

      // A failed zip is rethrown, so no uri to a missing or incomplete file is returned.
      AppUtils.throwOnFailure(result);
      // The authority is the package name plus ".fileprovider"; FileProvider throws
      // IllegalArgumentException unless a provider with that authority has a path covering the
      // cache "shared" folder.
      Uri uri = FileProvider.getUriForFile(this.resourceProvider.getContext(), this.resourceProvider.getContext().getPackageName() + ".fileprovider", zipFile);
      Intrinsics.checkNotNullExpressionValue(uri, "uri");
      return new ShareFileData(zipFile, uri);
   }
}
