/*
 * Puts actors with a null name after named ones: if the base category is 0, a nameless actor gets
 * 1.
 */
package es.valtavia.dsic.issi.dplfw.om.presentation.editors.form;

import es.valtavia.dsic.issi.dplfw.om.Actor;

import org.eclipse.jface.viewers.ViewerSorter;

class ActorViewerSorter extends ViewerSorter {
	public int category(Object element) {
		int category = super.category(element);

		// Every element given to this sorter must be an Actor, or this cast fails.
		Actor actor = (Actor) element;
		if (actor.getName() == null)
			category += 1;
		
		return category;
	}
}
