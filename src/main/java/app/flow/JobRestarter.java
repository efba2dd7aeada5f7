/*
 * Restarts a debounced job for each new value: every call cancels the job stored in the shared
 * ObjectRef, launches a DebounceEmitter built from this restarter and the value in the given
 * scope, and stores the new job back in the ref. The ref carries the state from one call to the
 * next. The timeout and the action are exposed through Restarter.
 */
package app.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class JobRestarter extends Lambda implements Function1, Restarter<Object> {
   public final Function1 $action;
   public final CoroutineScope $scope;
   public final long $timeout;
   public final Ref.ObjectRef $this_restartableJob;

   public JobRestarter(Ref.ObjectRef jobRef, CoroutineScope scope, long timeout, Function1 action) {
      super(1);
      this.$this_restartableJob = jobRef;
      this.$scope = scope;
      this.$timeout = timeout;
      this.$action = action;
   }

   @Override
   public Object invoke(Object value) {
      // Cancel the previous job before launching a new one
      Job job = (Job)this.$this_restartableJob.element;
      if (job != null) {
         // A null cause makes the job cancel with a default CancellationException.
         job.cancel((java.util.concurrent.CancellationException) null);
      }

      this.$this_restartableJob.element = new DebounceEmitter(this, value).launchIn(this.$scope);
      return Unit.INSTANCE;
   }

   @Override
   public long getTimeout() {
      return this.$timeout;
   }

   @Override
   public Function1<Object, Unit> getCallback() {
      return this.$action;
   }
}
