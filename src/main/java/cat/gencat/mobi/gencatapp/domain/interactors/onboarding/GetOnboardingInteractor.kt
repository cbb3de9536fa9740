/*
 * Reads the onboarding-completed value from OnboardingRepo and passes it with the listener to the
 * inherited getLocalData; the value is a nullable String, not a Boolean.
 */
package cat.gencat.mobi.gencatapp.domain.interactors.onboarding

import cat.gencat.mobi.gencatapp.domain.business.onboarding.OnboardingRepo
import cat.gencat.mobi.gencatapp.domain.interactors.general.GeneralStorageGetInteractor
import javax.inject.Inject

class GetOnboardingInteractor @Inject constructor(val onboardingRepo: OnboardingRepo):
        GeneralStorageGetInteractor<String?>(){
    override fun doAction(listener: LoadDataListener<String?>) {
        getLocalData(onboardingRepo.isOnboardingCompleted(), listener)
    }
}
