package es.valtavia.dsic.issi.tipex.dfm;

import es.valtavia.dsic.issi.tipex.dfm.impl.DfmFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * @see es.valtavia.dsic.issi.tipex.dfm.DfmPackage
 */
public interface DfmFactory extends EFactory {
	/**
	 * Set when the interface is first loaded, through DfmFactoryImpl.init(). Use this shared
	 * instance rather than building a new factory.
	 */
	DfmFactory eINSTANCE = DfmFactoryImpl.init();

	DocumentFeatureModel createDocumentFeatureModel();
	ContentDocumentFeature createContentDocumentFeature();
	TechnologyDocumentFeature createTechnologyDocumentFeature();
	Annotation createAnnotation();
	AnnotationEntry createAnnotationEntry();
	RequiresFeature createRequiresFeature();
	ExcludesFeature createExcludesFeature();

	DfmPackage getDfmPackage();
}
