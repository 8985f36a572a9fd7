/*
 * Runs a concurrency test on two accounts: it resets them on a separate thread, runs up to four
 * manager threads that the removal control may skip, then records whether the combined balance is
 * still a multiple of 300. The verdict is written to result.txt and printed, followed by the
 * elapsed time.
 */
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;

public class TestAccountBasic {
	
	public static RemovingControl removingControl;
	
	public static void main(String[] args) { 
		long startTime = System.currentTimeMillis();
		// The same control instance is later handed to every manager, so the thread skips here and
		// the iteration and method skips inside each manager read one shared set of settings.
		removingControl=new RemovingControl("removingThreads.txt","removingIterations.txt","removingMethods.txt");
                Account ac1=new Account("ac1",0);
                Account ac2=new Account("ac2",0);
                MainThread M=new MainThread(ac1,ac2);
                M.start();
                try {
                        // Joining makes the reset finish before any manager starts, so no
                        // manager's update is overwritten by a reset to zero.
                        M.join();
                } catch(InterruptedException e) {}
                
                int i;
                //create threads
                AccountManager threadArr[] = new AccountManager[4];
                for (i=1; i<5; i++) {
                        // Managers get numbers 1 to 4 and sit at index i-1.
                        threadArr[i-1] = new AccountManager(ac1, ac2, i,removingControl);
                }
                
                //start threads
                for (i=1; i<5; i++) {
                	// The thread id i+1, from 2 to 5, is the same num+1 that each manager passes
                	// for its own checks.
                	if(!removingControl.isRemovedThread(i+1)){
                        threadArr[i-1].start();
                	}
                }
		
                //join threads
                for (i=1; i<5; i++) {
                	// Only started threads are joined, so the check below runs after every manager
                	// that ran has finished.
                	if(!removingControl.isRemovedThread(i+1)){
                        try {
                                threadArr[i-1].join();
                        } catch(Exception e) {};
                }
                }
                
                // the total balance stays a multiple of 300 unless an update was lost
                if ((ac1.amount.value+ac2.amount.value)%300==0){
                	 try{
		        	  // FileWriter replaces any earlier result.txt. Example: a deposit of 300 into
		        	  // ac1 followed by a 200 transfer to ac2 leaves 100 and 200, a total of 300,
		        	  // so the test passes.
		        	  BufferedWriter output=new BufferedWriter(new FileWriter("result.txt"));
		        	  output.write("passing");
		        	  output.close();
		        	  System.out.println("passing");
		           }catch(IOException e){
		        	   e.printStackTrace();
		           }
                	
                }
                else{
                	try{
		        	  BufferedWriter output=new BufferedWriter(new FileWriter("result.txt"));
		        	  output.write("failing");
		        	  output.close();
		        	  System.out.println("failing");
		           }catch(IOException e){
		        	   e.printStackTrace();
		           }
                	
                }
                long endTime = System.currentTimeMillis();
				// Elapsed wall-clock milliseconds, measured from before the accounts were created.
				System.out.println("time:"+(endTime - startTime));
     
        }
}
