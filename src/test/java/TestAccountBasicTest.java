/*
 * Runs TestAccountBasic's main in a separate JVM whose working folder is a temporary one, so the
 * relative removal and result file names resolve there.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TestAccountBasicTest {
	@Test
	void oneManagerAloneRunsAsAUserStartsItAndPasses(@TempDir Path dir) throws Exception {
		Files.writeString(dir.resolve("removingThreads.txt"), "3\n4\n5\n");
		String java=System.getProperty("java.home")+File.separator+"bin"+File.separator+"java";
		Process process=new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "TestAccountBasic")
				.directory(dir.toFile()).redirectErrorStream(true).start();
		// Output is read to its end before waitFor, so the child never blocks on a full pipe.
		List<String> lines=new String(process.getInputStream().readAllBytes()).lines().toList();
		assertEquals(0, process.waitFor());
		assertEquals("passing", lines.get(0));
		// On failure the message shows every output line.
		assertTrue(lines.get(1).matches("time:\\d+"), lines.toString());
		assertEquals("passing", Files.readString(dir.resolve("result.txt")));
	}
}
