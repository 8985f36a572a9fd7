/**
 * Balance changes run under the inherited monitor, so each read and write of amount happens as one
 * step. The account name also names the monitor.
 */
class Account extends monitorSC{
         
            sharedInteger amount;
            String name;
             
	public Account(String nm, int amnt){
                    super(nm);
             	// The amnt argument is not used here. The balance starts at 0 and is set later
             	// through init.
             	amount=new sharedInteger(0, nm+".amount");
                    name=nm;
	}
		
	
        // initiate the account, reset the amount of the money in it. 
        void init(int amnt){
                    amount.Write(amnt);
        }
                    
        void deposit(int money,int iteration){
                      // The monitor is entered before enterMethod, and the exits run in reverse
                      // order, so the method calls nest inside the monitor.
                      enterMonitor("deposit");// monitor level 1: enterMonitor()
                      enterMethod (iteration,"deposit"); // monitor level 2: enterMethod(int iteration, name)
                                 // The read and the write both sit inside the monitor. An update
                                 // slipping in between them would be overwritten.
                                 int temp= amount.Read() + money;
                                 amount.Write(temp);
                      exitMethod(iteration,"deposit");// monitor level 2: exitMethod(int iteration, name)
                      exitMonitor();// monitor level 1: exitMonitor()
         }
        
        
        void withdraw(int money,int iteration){
                     enterMonitor("withdraw");// monitor level 1: enterMonitor()
                     enterMethod (iteration,"withdraw");// monitor level 2: enterMethod(int iteration, name)
                                 //withdraw $Money from the account.
                                 //This only should happen if sufficient funds.
                                 int balance=amount.Read();
                                 // An overdraw leaves the balance unchanged and tells the caller
                                 // nothing.
                                 if ( balance >= money){
                                            int temp=balance - money;
                                            amount.Write(temp);
                                 }
                     exitMethod(iteration,"withdraw");// monitor level 2:exitMethod(int iteration, name)
                     exitMonitor();// monitor level 1: exitMonitor()
        }
         
        
        void transfer(Account ac, int mn,int iteration){
                     enterMonitor("transfer"); // monitor level 1: enterMonitor()
                     enterMethod (iteration,"transfer"); // monitor level 2: enterMethod(int iteration, name)
                                 //withdraw $Money from the account and deposit it into ac. 
                                 int balance=amount.Read();
                                 // The two writes happen only together, so the combined total is
                                 // unchanged. For example, 500 and 100 become 300 and 300.
                                 if (balance>=mn){
                                            int temp1= balance-mn;
                                            amount.Write(temp1);
                                     
                                            int temp2= ac.amount.Read()+mn;
                                            ac.amount.Write(temp2);
                                 }
                     exitMethod(iteration,"transfer"); // monitor level 2:exitMethod(int iteration, name)
                     exitMonitor(); // monitor level 1: exitMonitor()
        }
	
       
}
