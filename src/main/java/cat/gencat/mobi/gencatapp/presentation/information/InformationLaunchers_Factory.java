/*
 * Supplies InformationLaunchers objects, which need no dependencies. create always returns one
 * shared factory held in a nested class, while get and newInstance build a new object on every
 * call.
 */
package cat.gencat.mobi.gencatapp.presentation.information;

import dagger.internal.Factory;

public final class InformationLaunchers_Factory implements Factory<InformationLaunchers> {
  @Override
  public InformationLaunchers get() {
    return newInstance();
  }

  public static InformationLaunchers_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InformationLaunchers newInstance() {
    return new InformationLaunchers();
  }

  private static final class InstanceHolder {
    private static final InformationLaunchers_Factory INSTANCE = new InformationLaunchers_Factory();
  }
}
