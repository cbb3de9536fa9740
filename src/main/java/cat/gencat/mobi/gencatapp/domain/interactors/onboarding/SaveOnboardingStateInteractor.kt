/*
 * Stores an Int onboarding state in OnboardingRepo, then calls the inherited saveLocalData with
 * Unit.
 */
package cat.gencat.mobi.gencatapp.domain.interactors.onboarding

import cat.gencat.mobi.gencatapp.domain.business.onboarding.OnboardingRepo
import cat.gencat.mobi.gencatapp.domain.interactors.general.GeneralStorageSaveInteractor
import javax.inject.Inject

class SaveOnboardingStateInteractor @Inject constructor(var onboardingRepo: OnboardingRepo): GeneralStorageSaveInteractor<Int>() {

    override fun doAction(model: Int) {
        onboardingRepo.setOnboardingState(model)
        // Unit is passed because the repo write yields nothing to hand on; it runs only after
        // setOnboardingState returns.
        saveLocalData(Unit)
    }

}
