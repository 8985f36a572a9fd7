/*
 * Each monitor is a ReentrantLock; names, iterations and method strings are ignored.
 */
import java.util.concurrent.locks.ReentrantLock;

/**
 * Stand-in for the outside concurrency-testing library's monitorSC: one monitor per object with real
 * mutual exclusion. It keeps no trace and explores no schedules, so the name is not kept.
 */
class monitorSC {
	private final ReentrantLock lock=new ReentrantLock();

	monitorSC(String name){
	}

	// Blocks until the calling thread holds this monitor alone.
	void enterMonitor(String method){
		lock.lock();
	}

	// Lets the next waiting thread in.
	void exitMonitor(){
		lock.unlock();
	}

	// The library's method-level trace events; the stand-in keeps no trace, so they do nothing.
	void enterMethod(int iteration, String method){
	}

	void exitMethod(int iteration, String method){
	}
}
