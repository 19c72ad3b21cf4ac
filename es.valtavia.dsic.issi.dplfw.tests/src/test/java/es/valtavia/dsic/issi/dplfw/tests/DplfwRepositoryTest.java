package es.valtavia.dsic.issi.dplfw.tests;

import es.valtavia.dsic.issi.dplfw.core.util.IIEQueryBuilder;
import es.valtavia.dsic.issi.dplfw.infoelements.InfoElement;
import es.valtavia.dsic.issi.dplfw.infoelements.InfoelementsFactory;
import es.valtavia.dsic.issi.dplfw.infoelements.TextIE;
import es.valtavia.dsic.issi.dplfw.repomanager.CDOSessionUtil;
import es.valtavia.dsic.issi.dplfw.repomanager.IRepositoryManager;
import es.valtavia.dsic.issi.dplfw.repomanager.RepositoryLocation;
import es.valtavia.dsic.issi.dplfw.repomanager.UnknownRepositoryException;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import org.apache.commons.io.FileUtils;
import org.eclipse.emf.cdo.session.CDOSession;
import org.eclipse.emf.cdo.transaction.CDOTransaction;
import org.eclipse.emf.cdo.util.CommitException;
import org.eclipse.emf.cdo.util.ConcurrentAccessException;
import org.eclipse.emf.cdo.view.CDOQuery;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.junit.Assert;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;

class DplfwRepositoryTest {

    private static final String REPO_NAME     = "REPO_NAME";
    private static final String RESOURCE_NAME = "ROOT";
    private static final String TITLE         = "TEST";
    /**
     * A fresh random folder per test run keeps runs from sharing repository data. The path is
     * relative, so it resolves against the working directory.
     */
    private static final String TEMP_DIR      = "temp" + EcoreUtil.generateUUID();

    @AfterAll
    public static void cleanupTemp() {
        File temp = new File(TEMP_DIR);
        // Deletes every repository folder the tests created. Missing folders and deletion failures
        // are ignored, so cleanup never fails the run.
        FileUtils.deleteQuietly(temp);
    }

    /**
     * This test uses the repository manager to check that a session can be opened and kept open.
     * 
     * @throws UnknownRepositoryException
     * @throws CommitException
     * @throws IOException
     */
    @Test
    void testCreateSessionUsingRepoManager() throws UnknownRepositoryException, CommitException, IOException {
        final String repoLogicalName = UUID.randomUUID().toString();
        final File repoDir = createRandomTempFile();

        // Registers the folder under a random logical name so it cannot clash with a repository
        // registered by another test or run.
        IRepositoryManager.INSTANCE.addRepository(new RepositoryLocation(repoLogicalName, repoDir.toURI()));

        CDOSession session = null;
        try {
            // If openSession throws, session stays null, and close(CDOSession) ignores null.
            session = IRepositoryManager.INSTANCE.openSession(repoLogicalName);
            Assert.assertTrue(!session.isClosed());
        } finally {
            close(session);
        }

        // Not in a finally block, so a failed assertion leaves the repository registered under its
        // random name.
        IRepositoryManager.INSTANCE.deleteRepository(repoLogicalName);
    }

    /**
     * This test makes a direct use of the CDOSessionUtil to check that a session can be directly
     * created and kept open.
     * 
     * @throws UnknownRepositoryException
     * @throws CommitException
     * @throws IOException
     */
    @Test
    void testCreateSessionRaw() throws UnknownRepositoryException, CommitException, IOException {
        final File repoDir = createRandomTempFile();
        CDOSession session = null;
        try {
            session = CDOSessionUtil.createLocalCDOSession(repoDir, REPO_NAME);
            Assert.assertTrue(!session.isClosed());
        } finally {
            close(session);
        }
    }

    /**
     * This test checks if an instance of InfoElement can be added to the repository.
     * 
     * @throws UnknownRepositoryException
     * @throws CommitException
     * @throws IOException
     */
    @Test
    void testAddInfoElement() throws UnknownRepositoryException, CommitException, IOException {
        final File repoDir = createRandomTempFile();
        addInfoElement(repoDir);
    }

    /**
     * This test checks that the InfoElement is correctly added to the repository.
     * 
     * @throws UnknownRepositoryException
     * @throws CommitException
     * @throws IOException
     */
    @Test
    void testInfoElementSaved() throws UnknownRepositoryException, CommitException, IOException {
        // Each test gets its own unused folder, so the repository holds only the element added
        // below. The size check of 1 depends on this.
        final File repoDir = createRandomTempFile();

        // addInfoElement closes its own session, so the read below goes through a new session and
        // shows that the element was persisted.
        addInfoElement(repoDir);

        CDOSession session = null;
        try {
            session = CDOSessionUtil.createLocalCDOSession(repoDir, REPO_NAME);
            CDOTransaction transaction = null;
            try {
                transaction = session.openTransaction();
                // getResource is used instead of getOrCreateResource, so the test cannot pass by
                // creating an empty resource here.
                final Resource resource = transaction.getResource(RESOURCE_NAME);
                Assertions.assertEquals(resource.getContents().size(), 1);
                Assert.assertTrue(resource.getContents().get(0) instanceof InfoElement);
                Assertions.assertEquals(((InfoElement) resource.getContents().get(0)).getTitle(), TITLE);
            } finally {
                // Inner finally blocks run first, so the transaction is always closed before its
                // session.
                close(transaction);
            }
        } finally {
            close(session);
        }
    }

    /**
     * This test will check that a query using OCL can retrieve an InfoElement using the title.
     * 
     * @throws UnknownRepositoryException
     * @throws CommitException
     * @throws IOException
     */
    @Test
    void testOclQuery() throws UnknownRepositoryException, CommitException, IOException {
        final File repoDir = createRandomTempFile();

        addInfoElement(repoDir);

        CDOSession session = null;
        try {
            session = CDOSessionUtil.createLocalCDOSession(repoDir, REPO_NAME);
            CDOTransaction transaction = null;
            try {
                transaction = session.openTransaction();
                final CDOQuery query = transaction.createQuery(
                    "ocl",
                    "infoelements::InfoElement.allInstances()->select(ie | ie.title = title)->asOrderedSet()->first()");
                query.setParameter("title", TITLE);

                final InfoElement ie = query.getResultValue(InfoElement.class);
                Assertions.assertEquals(TITLE, ie.getTitle());
            } finally {
                close(transaction);
            }
        } finally {
            close(session);
        }
    }

    /**
     * This test will check that a query built with the query builder for the repository's store
     * type can retrieve an InfoElement using the title.
     * 
     * @throws UnknownRepositoryException
     * @throws CommitException
     * @throws IOException
     */
    @Test
    void testHibernateQuery() throws UnknownRepositoryException, CommitException, IOException {
        final File repoDir = createRandomTempFile();

        addInfoElement(repoDir);

        CDOSession session = null;
        try {
            session = CDOSessionUtil.createLocalCDOSession(repoDir, REPO_NAME);
            CDOTransaction transaction = null;
            try {
                transaction = session.openTransaction();

                // The store type is read from the open repository, so the builder produces a query
                // in the language that store accepts.
                final String storeType = transaction.getSession().getRepositoryInfo().getStoreType();

                IIEQueryBuilder ieQueryBuilder = IIEQueryBuilder.FACTORY.createQueryFor(storeType);
                // The builder's return value is kept rather than the original, because
                // where().is(...) may return a different builder instance.
                ieQueryBuilder = ieQueryBuilder.where().is("title", TITLE);

                // Both the language and the query text come from the same builder, so they always
                // match.
                final CDOQuery query = transaction.createQuery(ieQueryBuilder.language(), ieQueryBuilder.build());
                final InfoElement ie = query.getResultValue(InfoElement.class);
                Assertions.assertEquals(TITLE, ie.getTitle());
            } finally {
                close(transaction);
            }
        } finally {
            close(session);
        }
    }

    /**
     * This test will check that a query written directly in HQL can retrieve an InfoElement using
     * the title.
     * 
     * @throws UnknownRepositoryException
     * @throws CommitException
     * @throws IOException
     */
    @Test
    void testHibernateQueryBuilder() throws UnknownRepositoryException, CommitException, IOException {
        final File repoDir = createRandomTempFile();

        addInfoElement(repoDir);

        CDOSession session = null;
        try {
            session = CDOSessionUtil.createLocalCDOSession(repoDir, REPO_NAME);
            CDOTransaction transaction = null;
            try {
                transaction = session.openTransaction();

                // With no wildcard in the bound value, like matches only the exact title.
                final CDOQuery query = transaction.createQuery("hql", "from InfoElement ie where ie.title like :title");
                query.setParameter("title", TITLE);

                final InfoElement ie = query.getResultValue(InfoElement.class);
                Assertions.assertEquals(TITLE, ie.getTitle());
            } finally {
                close(transaction);
            }
        } finally {
            close(session);
        }
    }

    /**
     * Returns a random location inside the temporary folder. The file itself is not created.
     * 
     * @return A handler to the location that will be used for the repository.
     */
    private static File createRandomTempFile() {
        // Only a path is built. The repository is created at this location when the first session
        // opens on it.
        final File repoDir = new File(TEMP_DIR + "/cdo_repo" + EcoreUtil.generateUUID());
        return repoDir;
    }

    /**
     * Adds an InfoElement titled {@code TITLE} to the provided repository folder.
     * 
     * @param repoDir
     *        A handler to a location where the repository will exists in the local machine.
     * @throws ConcurrentAccessException
     * @throws CommitException
     */
    private static void addInfoElement(final File repoDir) throws ConcurrentAccessException, CommitException {
        CDOSession session = null;
        try {
            session = CDOSessionUtil.createLocalCDOSession(repoDir, REPO_NAME);
            CDOTransaction transactionWriter = null;
            try {
                transactionWriter = session.openTransaction();
                final TextIE textIE = InfoelementsFactory.eINSTANCE.createTextIE();
                // Gives the element its identifier before it is stored.
                textIE.createUUID();
                textIE.setTitle(TITLE);

                // getOrCreateResource creates the resource on first use in a fresh repository.
                // Later calls append to the existing contents.
                transactionWriter.getOrCreateResource(RESOURCE_NAME).getContents().add(textIE);

                // Closing the transaction without this commit would discard the element, and the
                // reading tests would find nothing.
                transactionWriter.commit();
            } finally {
                // Runs even if the commit fails, so the session below is never closed while its
                // transaction is still open.
                close(transactionWriter);
            }
        } finally {
            close(session);
        }
    }

    /**
     * <p>
     * Closes the provided {@code session}.
     * </p>
     * 
     * @param session
     *        The handler to the session to close. It can be {@code null}.
     */
    private static void close(final CDOSession session) {
        if (session != null) {
            session.close();
        }
    }

    /**
     * <p>
     * Closes the provided {@code transaction}.
     * </p>
     * 
     * @param transaction
     *        The handler to the transaction to close. It can be {@code null}.
     */
    private static void close(final CDOTransaction transaction) {
        if (transaction != null) {
            transaction.close();
        }
    }
}
