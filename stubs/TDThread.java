/**
 * Stand-in for the outside concurrency-testing library's TDThread: a Thread with the given name,
 * without the library's tracing or replay.
 */
class TDThread extends Thread {
	TDThread(String name){
		super(name);
	}
}
