/*
 * Supplies JobSchedulerUtils objects through a no-argument constructor. One factory is shared
 * through a holder class the JVM initialises on first use, but each get() builds a fresh object.
 */
package cat.gencat.mobi.gencatapp.presentation.scheduler;

import dagger.internal.Factory;

public final class JobSchedulerUtils_Factory implements Factory<JobSchedulerUtils> {
  @Override
  public JobSchedulerUtils get() {
    return newInstance();
  }

  public static JobSchedulerUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JobSchedulerUtils newInstance() {
    return new JobSchedulerUtils();
  }

  private static final class InstanceHolder {
    private static final JobSchedulerUtils_Factory INSTANCE = new JobSchedulerUtils_Factory();
  }
}
