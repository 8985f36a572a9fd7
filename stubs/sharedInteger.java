/**
 * Stand-in for the outside concurrency-testing library's sharedInteger: a plain integer variable
 * read and written in separate steps. It keeps no trace, so the name is not kept.
 */
class sharedInteger {
	int value;

	sharedInteger(int initial, String name){
		value=initial;
	}

	int Read(){
		return value;
	}

	void Write(int newValue){
		value=newValue;
	}
}
