/*
 * Saves the given start node string through OnboardingRepo, then calls the inherited saveLocalData
 * with Unit.
 */
package cat.gencat.mobi.gencatapp.domain.interactors.onboarding

import cat.gencat.mobi.gencatapp.domain.business.onboarding.OnboardingRepo
import cat.gencat.mobi.gencatapp.domain.interactors.general.GeneralStorageSaveInteractor
import javax.inject.Inject

class SaveStartNodeInteractor @Inject constructor(var onboardingRepo: OnboardingRepo):
        GeneralStorageSaveInteractor<String>() {

    override fun doAction(model: String) {
        onboardingRepo.saveStartNode(model)
        // Follows the repo write, so it is reached only if saveStartNode returns normally.
        saveLocalData(Unit)
    }
}
