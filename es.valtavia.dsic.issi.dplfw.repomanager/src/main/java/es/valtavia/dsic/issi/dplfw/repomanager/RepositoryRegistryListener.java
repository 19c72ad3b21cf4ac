/*
 * Callback contract: an implementer receives each registry change as a single
 * RepositoryRegistryEvent argument.
 */
package es.valtavia.dsic.issi.dplfw.repomanager;

public interface RepositoryRegistryListener {
	void repositoryRegistryChange(RepositoryRegistryEvent event);
}
