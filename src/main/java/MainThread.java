/**
 * Resets both shared accounts to zero on its own thread.
 */
final class MainThread extends TDThread {
		Account ac1;
		Account ac2;
		public MainThread(Account ac1, Account ac2 ){
			super("MainThread");
			this.ac1=ac1;
			this.ac2=ac2;
		}
		public void run(){
			
				ac1.init(0);
				ac2.init(0);
		}
}
