/*
 * Supplies OverviewViewModel objects through a no-argument constructor. One factory is shared
 * through a holder class the JVM initialises on first use, but each get() builds a fresh view
 * model.
 */
package cat.gencat.mobi.gencatapp.presentation.overview;

import dagger.internal.Factory;

public final class OverviewViewModel_Factory implements Factory<OverviewViewModel> {
  @Override
  public OverviewViewModel get() {
    return newInstance();
  }

  public static OverviewViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OverviewViewModel newInstance() {
    return new OverviewViewModel();
  }

  private static final class InstanceHolder {
    private static final OverviewViewModel_Factory INSTANCE = new OverviewViewModel_Factory();
  }
}
