/*
 * Supplies PromotionsMapper objects, which need no dependencies; get builds a new mapper on every
 * call.
 */
package cat.gencat.mobi.gencatapp.domain.mapper;

import dagger.internal.Factory;

public final class PromotionsMapper_Factory implements Factory<PromotionsMapper> {
  @Override
  public PromotionsMapper get() {
    return newInstance();
  }

  public static PromotionsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PromotionsMapper newInstance() {
    return new PromotionsMapper();
  }

  /**
   * Loaded on the first create call, so class initialisation builds the single shared factory
   * lazily and thread-safely.
   */
  private static final class InstanceHolder {
    private static final PromotionsMapper_Factory INSTANCE = new PromotionsMapper_Factory();
  }
}
