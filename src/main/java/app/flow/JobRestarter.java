package app.flow;

import g.r_2;
import g.y.b.l_2;
import g.y.c.j;
import g.y.c.u;

import m.a.a0;
import m.a.z0;

/**
 * Makes each call restart the job held in the shared reference, so only the newest value's work
 * keeps running.
 */
public final class JobRestarter extends j implements l_2 {
   public final l_2 $action;
   public final a0 $scope;
   public final long $timeout;
   public final u $this_restartableJob;

   public JobRestarter(u jobRef, a0 scope, long timeout, l_2 action) {
      super(1);
      this.$this_restartableJob = jobRef;
      this.$scope = scope;
      this.$timeout = timeout;
      this.$action = action;
   }

   @Override
   public Object k(Object value) {
      // Cancel the previous job before launching a new one
      z0 job = (z0)this.$this_restartableJob.g;
      // A null reference means no job has run yet, so there is nothing to cancel.
      if (job != null) {
         job.e(null);
      }

      // The new job is stored in the same reference, so the next call cancels it.
      this.$this_restartableJob.g = g.a.a.a.v0.m.o1.c.N(this.$scope, null, null, new DebounceEmitter(this, value, null), 3, null);
      return r_2.a;
   }
}
