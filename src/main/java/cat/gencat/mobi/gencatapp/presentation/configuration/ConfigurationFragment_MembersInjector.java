/*
 * Fills the injectable fields of an existing ConfigurationFragment instead of passing them to its
 * constructor. injectMembers resolves four Providers and writes each result into the fragment:
 * first the analytics tracker through GeneralFragment_MembersInjector's helper, then the view
 * model, the push constants and GencatPush through the static helpers here. Those helpers assign
 * fields directly, so the fields must be non-private and reachable from this package.
 */
package cat.gencat.mobi.gencatapp.presentation.configuration;

import cat.gencat.business.pushlibrary.GencatPush;
import cat.gencat.mobi.analyticslibrary.piwiktracker.PiwikAnalyticsTracker;
import cat.gencat.mobi.gencatapp.presentation.general.GeneralFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfigurationFragment_MembersInjector implements MembersInjector<ConfigurationFragment> {
  private final Provider<PiwikAnalyticsTracker> trackerProvider;

  private final Provider<ConfigurationViewModel> configurationViewModelProvider;

  private final Provider<ConfigurationPushConstants> pushConstantsProvider;

  private final Provider<GencatPush> gencatPushProvider;

  public ConfigurationFragment_MembersInjector(Provider<PiwikAnalyticsTracker> trackerProvider,
      Provider<ConfigurationViewModel> configurationViewModelProvider,
      Provider<ConfigurationPushConstants> pushConstantsProvider,
      Provider<GencatPush> gencatPushProvider) {
    this.trackerProvider = trackerProvider;
    this.configurationViewModelProvider = configurationViewModelProvider;
    this.pushConstantsProvider = pushConstantsProvider;
    this.gencatPushProvider = gencatPushProvider;
  }

  /**
   * Returns a new injector on each call; it keeps the Providers unresolved until injectMembers
   * runs.
   */
  public static MembersInjector<ConfigurationFragment> create(
      Provider<PiwikAnalyticsTracker> trackerProvider,
      Provider<ConfigurationViewModel> configurationViewModelProvider,
      Provider<ConfigurationPushConstants> pushConstantsProvider,
      Provider<GencatPush> gencatPushProvider) {
    return new ConfigurationFragment_MembersInjector(trackerProvider, configurationViewModelProvider, pushConstantsProvider, gencatPushProvider);
  }

  @Override
  public void injectMembers(ConfigurationFragment instance) {
    // The tracker is set through GeneralFragment_MembersInjector's helper rather than one here;
    // each Provider is queried at this point, so every injection may receive fresh objects,
    // depending on their bindings.
    GeneralFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectConfigurationViewModel(instance, configurationViewModelProvider.get());
    injectPushConstants(instance, pushConstantsProvider.get());
    injectGencatPush(instance, gencatPushProvider.get());
  }

  /**
   * A plain field write with no null check; passing null leaves the fragment's field null.
   */
  public static void injectConfigurationViewModel(ConfigurationFragment instance,
      ConfigurationViewModel configurationViewModel) {
    instance.configurationViewModel = configurationViewModel;
  }

  public static void injectPushConstants(ConfigurationFragment instance,
      ConfigurationPushConstants pushConstants) {
    instance.pushConstants = pushConstants;
  }

  public static void injectGencatPush(ConfigurationFragment instance, GencatPush gencatPush) {
    instance.gencatPush = gencatPush;
  }
}
