/*
 * Supplies TextMapper objects, which need no dependencies; create returns one shared factory, but
 * each get builds a new mapper.
 */
package cat.gencat.mobi.gencatapp.domain.mapper;

import dagger.internal.Factory;

public final class TextMapper_Factory implements Factory<TextMapper> {
  @Override
  public TextMapper get() {
    return newInstance();
  }

  public static TextMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TextMapper newInstance() {
    return new TextMapper();
  }

  /**
   * Class initialisation on first access creates INSTANCE once, thread-safely.
   */
  private static final class InstanceHolder {
    private static final TextMapper_Factory INSTANCE = new TextMapper_Factory();
  }
}
