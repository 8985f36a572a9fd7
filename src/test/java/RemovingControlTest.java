/*
 * Writes removal files into a fresh temporary folder, then checks how AccountManager runs against
 * them and how the threads file is answered.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RemovingControlTest {
	@TempDir
	Path dir;

	/**
	 * Files that a test does not write stay absent, so their sets are empty.
	 */
	private RemovingControl control(){
		return new RemovingControl(dir.resolve("removingThreads.txt").toString(),
				dir.resolve("removingIterations.txt").toString(), dir.resolve("removingMethods.txt").toString());
	}

	@Test
	void managerSkipsRemovedCallsAndIterations() throws Exception {
		Files.writeString(dir.resolve("removingIterations.txt"), "2 3\n");
		// The empty line between entries checks that blank lines are skipped rather than passed to
		// parseInt.
		Files.writeString(dir.resolve("removingMethods.txt"), "2 1 2\n\n2 2 2\n2 3 2\n2 4 2\n");
		Account ac1=new Account("ac1", 0);
		Account ac2=new Account("ac2", 0);
		new AccountManager(ac1, ac2, 1, control()).run();
		assertEquals(900, ac1.amount.Read());
		assertEquals(0, ac2.amount.Read());
	}

	@Test
	void managerRunsWholeWhenNoFileExists(){
		Account ac1=new Account("ac1", 0);
		Account ac2=new Account("ac2", 0);
		new AccountManager(ac1, ac2, 1, control()).run();
		// The same run with no files ends at zero on both accounts, so the 900 above comes from
		// the removed steps.
		assertEquals(0, ac1.amount.Read());
		assertEquals(0, ac2.amount.Read());
	}

	@Test
	void isRemovedThreadAnswersFromTheThreadsFile() throws Exception {
		Files.writeString(dir.resolve("removingThreads.txt"), "3\n");
		RemovingControl control=control();
		assertTrue(control.isRemovedThread(3));
		assertFalse(control.isRemovedThread(2));
	}
}
