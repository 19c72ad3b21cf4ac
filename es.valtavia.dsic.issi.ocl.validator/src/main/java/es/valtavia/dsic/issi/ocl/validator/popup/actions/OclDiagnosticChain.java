/*
 * Collects OclDiagnostic entries, reports only the failing ones as text, and combines all their
 * results into one boolean.
 */
package es.valtavia.dsic.issi.ocl.validator.popup.actions;

import java.util.ArrayList;

public class OclDiagnosticChain extends ArrayList<OclDiagnostic> {

	private static final long	serialVersionUID	= -1748513654056370511L;

	@Override
	public String toString() {
		return toString(true);
	}

	/**
	 * Each failed entry produces two lines, "[Class | key | expression][id]" and "[false]".
	 * Passing false leaves out the expression part.
	 */
	public String toString(boolean showExpression) {
		StringBuilder result = new StringBuilder();
		for (OclDiagnostic oclDiagnostic : this) {
			if (!oclDiagnostic.getResult()) {
				result.append("["); //$NON-NLS-1$
				result.append(oclDiagnostic.getEClass().getName());
				result.append(" | "); //$NON-NLS-1$
				result.append(oclDiagnostic.getOclKey());
				if (showExpression) {
					result.append(" | "); //$NON-NLS-1$
					result.append(oclDiagnostic.getOclExpression());
				}
				result.append("]["); //$NON-NLS-1$
				result.append(oclDiagnostic.getId());
				result.append("]\n["); //$NON-NLS-1$
				result.append(oclDiagnostic.getResult());
				result.append("]\n"); //$NON-NLS-1$
			}
		}
		// Drops the final newline; an empty list, or one where every entry passed, gives "".
		return result.length() > 0 ? result.toString().substring(0, result.length() - 1) : "";
	}

	/**
	 * Logical AND of all entries; an empty chain yields true.
	 */
	public boolean getResult() {
		boolean result = true;
		for (OclDiagnostic oclDiagnostic : this) {
			result &= oclDiagnostic.getResult();
		}
		return result;
	}
}
