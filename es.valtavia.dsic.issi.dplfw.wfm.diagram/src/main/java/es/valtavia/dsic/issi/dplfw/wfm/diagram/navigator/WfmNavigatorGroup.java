package es.valtavia.dsic.issi.dplfw.wfm.diagram.navigator;

import java.util.ArrayList;
import java.util.List;

/**
 * A named group of navigator items (e.g. the links of a diagram) shown in the Project Explorer.
 */
public class WfmNavigatorGroup extends WfmAbstractNavigatorItem {

	private final String myGroupName;

	private final String myIcon;

	private final List<Object> myChildren = new ArrayList<Object>();

	WfmNavigatorGroup(String groupName, String icon, Object parent) {
		super(parent);
		myGroupName = groupName;
		myIcon = icon;
	}

	public String getGroupName() {
		return myGroupName;
	}

	/**
	 * The path of the group's icon in this plug-in.
	 */
	public String getIcon() {
		return myIcon;
	}

	public Object[] getChildren() {
		// Returns a new array each call, so changing it leaves the group's children unchanged.
		return myChildren.toArray();
	}

	void addChild(Object child) {
		myChildren.add(child);
	}

	/**
	 * Two groups are equal only when both the name and the parent are equal, so groups with the
	 * same name under different parents stay distinct.
	 */
	public boolean equals(Object obj) {
		if (obj instanceof WfmNavigatorGroup) {
			WfmNavigatorGroup other = (WfmNavigatorGroup) obj;
			return myGroupName.equals(other.myGroupName) && getParent().equals(other.getParent());
		}
		return false;
	}

	/**
	 * Hashes on the name alone; equal groups always share a name, so this stays consistent with
	 * equals.
	 */
	public int hashCode() {
		return myGroupName.hashCode();
	}

}
