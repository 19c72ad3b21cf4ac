/*
 * Launch delegate that rebuilds a transformation invocation from the XMI text stored in the launch
 * configuration and starts a QvtTransformationProcess for it inside the given launch. The XMI is
 * loaded into a fresh resource set, and only the first root object is used, cast to
 * QvtTransformationInvocation.
 */
package es.valtavia.dsic.issi.qvt.launcher.internal;

import es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.QvtTransformationInvocation;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.model.ILaunchConfigurationDelegate;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

public class QvtLaunchConfiguration implements ILaunchConfigurationDelegate {
	
    public void launch(ILaunchConfiguration configuration, String mode,
            ILaunch launch, IProgressMonitor monitor) throws CoreException {

        // The invocation is stored in the configuration as serialized XMI
        String XMI = configuration.getAttribute("invocation_xmi","");
        // The URI only names the resource, because the content is read from the byte stream below
        // rather than from that location.
        Resource res =  new ResourceSetImpl().createResource(URI.createURI("In memory resource"));
        try {
			res.load(new ByteArrayInputStream(XMI.getBytes()),null);
		} catch (IOException e) {
			// A load failure is printed and not rethrown, so the launch ends quietly if the
			// resource is left empty by the check below.
			e.printStackTrace();
		}
        	
        if (!res.getContents().isEmpty()) {
            QvtTransformationInvocation invocation = (QvtTransformationInvocation) res.getContents().get(0);
            QvtTransformationProcess transformationProcess = new QvtTransformationProcess(invocation.getName(), launch);
            // The process is registered with the launch before it is started with the invocation.
            launch.addProcess(transformationProcess);
            
            transformationProcess.start(invocation);
        }
    }
}
