/*
 * Checks that SavePasswordCommand on a BasicCommandStack replaces the password and marks a save as
 * needed. It also checks that undo restores the previous hash exactly and redo applies the change
 * again. For a user who had no password, undo leaves the hash null.
 */
package es.valtavia.dsic.issi.dplfw.om.presentation.commands;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import es.valtavia.dsic.issi.dplfw.om.OmFactory;
import es.valtavia.dsic.issi.dplfw.om.User;

import org.eclipse.emf.common.command.BasicCommandStack;
import org.junit.jupiter.api.Test;

class SavePasswordCommandTest {

	@Test
	void setsThePasswordAndUndoRestoresTheOldHash() {
		User user = OmFactory.eINSTANCE.createUser();
		user.setPassword("old");
		// The old hash is captured before the command so undo can be compared byte for byte.
		byte[] oldHash = user.getHash();
		BasicCommandStack stack = new BasicCommandStack();

		stack.execute(new SavePasswordCommand(user, "new"));
		assertTrue(user.isValidPassword("new"));
		assertFalse(user.isValidPassword("old"));
		assertTrue(stack.isSaveNeeded());

		stack.undo();
		assertArrayEquals(oldHash, user.getHash());
		assertTrue(user.isValidPassword("old"));
		assertFalse(user.isValidPassword("new"));

		stack.redo();
		assertTrue(user.isValidPassword("new"));
	}

	@Test
	void undoOnAUserWithoutPasswordLeavesItWithout() {
		User user = OmFactory.eINSTANCE.createUser();
		BasicCommandStack stack = new BasicCommandStack();
		stack.execute(new SavePasswordCommand(user, "secret"));
		assertTrue(user.isValidPassword("secret"));

		stack.undo();
		// After undo the hash is null again, not an empty array, and the password no longer
		// validates.
		assertNull(user.getHash());
		assertFalse(user.isValidPassword("secret"));
	}
}
