/*
 * Declares a web-service interactor, injected with an OnboardingRepo, whose input and output type
 * are both GencatServiceRoot. Its request step does nothing and its mapper passes data through
 * unchanged, so the repo is held but never read here.
 */
package cat.gencat.mobi.gencatapp.domain.interactors.onboarding

import cat.gencat.mobi.gencatapp.domain.business.gencatService.GencatServiceRoot
import cat.gencat.mobi.gencatapp.domain.business.onboarding.OnboardingRepo
import cat.gencat.mobi.gencatapp.domain.interactors.general.GeneralWSInteractor
import javax.inject.Inject

class GetOnBoardingDataFromServiceInteractor @Inject constructor(val onBoardingRepo: OnboardingRepo) :
    GeneralWSInteractor<GencatServiceRoot, GencatServiceRoot>() {
    public override fun doAction(listener: LoadDataListener<GencatServiceRoot>, listenerError: LoadErrorListener) {
        // No request is made and no listener is called.
    }

    /**
     * Identity mapping: the same GencatServiceRoot that comes in goes out, with no conversion.
     */
    public override fun mapper(data: GencatServiceRoot): GencatServiceRoot {
        return data
    }

}
