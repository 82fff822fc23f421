package net.zalbevan.customftu.base;

import org.compiere.process.SvrProcess;

/**
 * Base of the plug-in's processes, which the process factory hands to the host.
 */
public abstract class CustomProcess extends SvrProcess {

}
