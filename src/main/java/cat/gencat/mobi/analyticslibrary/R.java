package cat.gencat.mobi.analyticslibrary;

public final class R {
  private R() {
  }
}
