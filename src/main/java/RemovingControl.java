/*
 * Loads each file once, in the constructor, into a set holding one integer list per non-blank
 * line. Each query wraps its arguments in List.of and tests membership, which works because List
 * equality depends only on the elements in order, so the ArrayList read from "2 3" equals
 * List.of(2, 3).
 */
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Reads the three removal files once. Each line names one thing to leave out of the run, as whole
 * numbers separated by spaces: a thread id; a thread id and an iteration; or a thread id, an
 * iteration and a call index. Blank lines are skipped, and a missing file leaves nothing out.
 */
class RemovingControl {
	/**
	 * Keys are whole lines, so a line is matched only by the query that takes as many numbers.
	 */
	private final Set<List<Integer>> removedThreads;
	private final Set<List<Integer>> removedIterations;
	private final Set<List<Integer>> removedMethods;

	RemovingControl(String threadsFile, String iterationsFile, String methodsFile){
		removedThreads=read(threadsFile);
		removedIterations=read(iterationsFile);
		removedMethods=read(methodsFile);
	}

	boolean isRemovedThread(int thread){
		return removedThreads.contains(List.of(thread));
	}

	boolean isRemovedIteration(int thread, int iteration){
		return removedIterations.contains(List.of(thread, iteration));
	}

	boolean isRemovedMethod(int thread, int iteration, int method){
		return removedMethods.contains(List.of(thread, iteration, method));
	}

	private static Set<List<Integer>> read(String fileName){
		Set<List<Integer>> removed=new HashSet<>();
		Path path=Paths.get(fileName);
		// Without the file the set stays empty, so every query on it answers false.
		if(!Files.exists(path)){
			return removed;
		}
		try{
			for(String line : Files.readAllLines(path)){
				if(line.isBlank()){
					continue;
				}
				List<Integer> numbers=new ArrayList<>();
				// Trimming first keeps leading spaces from yielding an empty token; a token that
				// is not a number makes parseInt throw out of the constructor.
				for(String number : line.trim().split("\\s+")){
					numbers.add(Integer.parseInt(number));
				}
				removed.add(numbers);
			}
		}catch(IOException e){
			throw new UncheckedIOException(e);
		}
		return removed;
	}
}
