/*
 * Reads the stored onboarding state from OnboardingRepo as a nullable Int and forwards it with the
 * listener to the inherited getLocalData.
 */
package cat.gencat.mobi.gencatapp.domain.interactors.onboarding

import cat.gencat.mobi.gencatapp.domain.business.onboarding.OnboardingRepo
import cat.gencat.mobi.gencatapp.domain.interactors.general.GeneralStorageGetInteractor
import javax.inject.Inject

class GetOnboardingStateInteractor @Inject constructor(val onboardingRepo: OnboardingRepo):
        GeneralStorageGetInteractor<Int?>(){
    override fun doAction(listener: LoadDataListener<Int?>) {
        // A fresh read happens on each call, so a state saved earlier through the repo is seen
        // here.
        getLocalData(onboardingRepo.getOnboardingState(),listener)
    }
}
