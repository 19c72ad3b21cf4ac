package es.valtavia.dsic.issi.dplfw.repomanager.ui.wizards;

/**
 * The values of {@link SelectInfoElementWizard}: the repository searched, the criteria (if any)
 * and the info element chosen.
 */
public class SearchInfoElementWizardValues extends WizardValues {
}
