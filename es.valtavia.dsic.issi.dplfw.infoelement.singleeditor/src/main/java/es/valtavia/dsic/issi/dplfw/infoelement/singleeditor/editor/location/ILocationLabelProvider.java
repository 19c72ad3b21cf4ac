/*
 * Declares what a location label provider must answer for an element: its map position, its view
 * settings and the raw bytes of a preview image.
 */
package es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.location;

import es.valtavia.dsic.issi.dplfw.infoelements.MapType;

import org.eclipse.jface.viewers.IBaseLabelProvider;

public abstract interface ILocationLabelProvider
  extends IBaseLabelProvider
{
  public abstract float getLatitude(Object paramObject);
  
  public abstract float getLongitude(Object paramObject);
  
  public abstract int getZoom(Object paramObject);
  
  public abstract MapType getMapType(Object paramObject);
  
  public abstract byte[] getPreviewBytes(Object paramObject);
}
