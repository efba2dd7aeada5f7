package apk.files;

import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import app.cache.AppUtils;
import app.cache.resources.ResourceProvider;

import g.d0.g_2;
import g.k;
import g.r_2;
import g.v.d;
import g.v.f;
import g.v.j.a.h;
import g.y.b.p_2;
import g.y.c.i;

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

import m.a.a0;
import m.a.g0;
import m.a.i0;
import m.a.r1;
import m.a.y;
import m.a.z0;

/**
 * Implements the file API on top of external storage and the app cache, reaching the context
 * through the resource provider.
 */
public final class AppFileHelper implements AppFileApi {
   public final ResourceProvider resourceProvider;

   public AppFileHelper(ResourceProvider resourceProvider) {
      i.e(resourceProvider, "resourceProvider");
      this.resourceProvider = resourceProvider;
   }

   @Override
   public Object clearSharedFolder(d<? super r_2> continuation) {
      y dispatcher = i0.b_4;

      class ClearSharedFolderTask extends h implements p_2 {
         public Object scope;

         @Override
         public final Object i(Object scope, Object completionArg) {
            d completion = (d)completionArg;
            i.e(completion, "completion");
            ClearSharedFolderTask task = new ClearSharedFolderTask(completion);
            task.scope = scope;
            return task.o(r_2.a);
         }

         @Override
         public final Object o(Object result) {
            AppUtils.throwOnFailure(result);
            a0 coroutineScope = (a0)this.scope;
            Object outcome;
            try {
               // listFiles returns null when the folder cannot be listed, and then nothing is
               // deleted.
               File[] files = AppFileHelper.this.getSharedFolder().listFiles();
               if (files != null) {
                  for (File file : files) {
                     // Only direct children are deleted. The result of each delete is ignored, so
                     // a file that cannot be removed simply stays.
                     file.delete();
                  }
                  outcome = r_2.a;
               } else {
                  outcome = null;
               }
            } catch (Throwable e) {
               outcome = AppUtils.createFailure(e);
            }

            // Any failure is logged and turned into a normal result, so clearing the folder never
            // throws to the caller.
            Throwable error = k.a(outcome);
            if (error != null) {
               t.a.a.d.a(error);
               outcome = r_2.a;
            }

            return outcome;
         }

         public ClearSharedFolderTask(d completion) {
            super(2, completion);
         }

         @Override
         public final d<r_2> l(Object scope, d<?> completion) {
            i.e(completion, "completion");
            ClearSharedFolderTask task = new ClearSharedFolderTask(completion);
            task.scope = scope;
            return (d<r_2>)(d)task;
         }
      }

      // Runs the task in the caller's context switched to the IO dispatcher
      ClearSharedFolderTask task = new ClearSharedFolderTask(null);
      // The continuation is cast to read its context, so it must be a coroutine continuation that
      // carries one.
      f callerContext = ((g.v.j.a.c)continuation).i_2;
      i.c(callerContext);
      f newContext = callerContext.plus(dispatcher);
      z0 job = newContext.get(z0.e);
      // Stops before doing any work if the caller's job is already cancelled.
      if (job != null && !job.c()) {
         throw job.J();
      }

      Object result;
      // With an unchanged context the task runs directly in the caller's scope.
      if (newContext == callerContext) {
         m.a.a.p_2 scopeCoroutine = new m.a.a.p_2<>(newContext, continuation);
         result = g.a.a.a.v0.m.o1.c.c0(scopeCoroutine, scopeCoroutine, task);
      } else {
         int interceptorMarker = g.v.e.b;
         g.v.e.a interceptorKey = g.v.e.a.a;
         // With the same interceptor the task runs undispatched, and the thread context is
         // installed for the task and restored in the finally block.
         if (i.a((g.v.e)newContext.get(interceptorKey), (g.v.e)callerContext.get(interceptorKey))) {
            r1 undispatched = new r1<>(newContext, continuation);
            Object oldState = m.a.a.a.c(newContext, null);

            try {
               result = g.a.a.a.v0.m.o1.c.c0(undispatched, undispatched, task);
            } finally {
               m.a.a.a.a(newContext, oldState);
            }
         } else {
            // A different dispatcher means the task is dispatched to it, and the caller suspends
            // until it finishes.
            g0 dispatched = new g0<>(newContext, continuation);
            dispatched.c0();
            g.a.a.a.v0.m.o1.c.b0(task, dispatched, dispatched, null, 4);
            result = dispatched.h0();
         }
      }

      g.v.i.a suspended = g.v.i.a.COROUTINE_SUSPENDED;
      if (result == suspended) {
         i.e(continuation, "frame");
      }

      // Passes suspension through; otherwise completion is reported as Unit.
      if (result == suspended) {
         return result;
      }

      return r_2.a;
   }

   @Override
   public File getApksFolder() {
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

   /**
    * Every folder getter creates its folder on demand, so callers can use the returned path at
    * once.
    */
   public final File getRootFolder() {
      File folder = new File(Environment.getExternalStorageDirectory(), "apk_analyzer");
      AppUtils.ensureFolderExists(folder);
      return folder;
   }

   /**
    * Shared files live in the app cache, separate from the external root folder.
    */
   public File getSharedFolder() {
      File folder = new File(this.resourceProvider.getContext().getCacheDir(), "shared");
      if (!folder.exists()) {
         folder.mkdirs();
      }

      return folder;
   }

   /**
    * Returns null instead of throwing on any read failure, including a missing file. The reader is
    * always closed.
    */
   @Override
   public String readTextFile(File file) {
      i.e(file, "file");
      Object result;
      try {
         // The file is decoded with the charset constant g.d0.a.a.
         InputStreamReader reader = new InputStreamReader(new FileInputStream(file), g.d0.a.a);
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
      if (k.a(result) != null) {
         text = null;
      }

      return (String)text;
   }

   @Override
   public String readTextFromUri(Uri uri) {
      i.e(uri, "uri");
      Object result;
      try {
         // A resolver that yields no stream makes the method return null.
         InputStream stream = this.resourceProvider.getContext().getContentResolver().openInputStream(uri);
         if (stream == null) {
            return null;
         }

         InputStreamReader streamReader = new InputStreamReader(stream, g.d0.a.a);
         BufferedReader reader;
         if ((Object)streamReader instanceof BufferedReader) {
            reader = (BufferedReader)(Object)streamReader;
         } else {
            // Wrapped in an 8192-character buffer unless the reader is already buffered.
            reader = new BufferedReader(streamReader, 8192);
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
      // A failure object becomes null, so callers must check for null instead of catching.
      if (!(result instanceof k.a)) {
         text = (String)result;
      }

      return text;
   }

   /**
    * Zips a single file into the shared cache folder under targetFileName, which overwrites any
    * file of that name.
    */
   @Override
   public ShareFileData zipToSharedFolder(File sourceFile, String targetFileName) {
      i.e(sourceFile, "sourceFile");
      i.e(targetFileName, "targetFileName");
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
                  // The substring keeps the leading "/", so "/a/b.apk" gives the entry "/b.apk". A
                  // path without "/" makes the index negative.
                  String entryName = path.substring(g_2.n(sourceFile.getPath(), "/", 0, false, 6));
                  zipStream.putNextEntry(new ZipEntry(entryName));
                  // Copies in 1024-byte chunks. The streams close from the innermost outward,
                  // which finishes the zip last.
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

      // The uri is built and returned even when zipping failed, so the file it points to may be
      // missing or incomplete.
      boolean zipFailed = result instanceof k.a;
      // The authority is the package name plus ".fileprovider". It must match the provider
      // declared for the app, or the uri lookup fails.
      Uri uri = FileProvider.a(this.resourceProvider.getContext(), this.resourceProvider.getContext().getPackageName() + ".fileprovider").b(zipFile);
      i.d(uri, "uri");
      return new ShareFileData(zipFile, uri);
   }
}
