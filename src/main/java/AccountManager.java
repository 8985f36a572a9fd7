/**
 * Runs four iterations of six operations on a shared pair of accounts, skipping any iteration or
 * operation the removal control marks. Deposits and withdrawals move 300 and transfers move 200,
 * so the combined balance only changes by 300 at a time.
 */
final class AccountManager extends TDThread {
	private Account myAccount;
	private Account otherAccount;
	private int num;
        
	RemovingControl removingControl;
	
	
	AccountManager(Account myAccount, Account otherAccount, int num, RemovingControl removingControl){
		super("AccountManager"+num);
		this.myAccount=myAccount;
		this.otherAccount=otherAccount;
		this.num=num;
		this.removingControl=removingControl;
	}
	
	
	
	
	public void run(){
		for (int i=0; i<4;i++){
            // Ids are one-based: thread num+1, iteration i+1, and operations numbered 1 to 6 in
            // the order below.
            if(!removingControl.isRemovedIteration(num+1, i+1)){
			if(!removingControl.isRemovedMethod(num+1, i+1, 1)){
				myAccount.deposit(300, i+1);
			}
			
			if(!removingControl.isRemovedMethod(num+1, i+1, 2)){
				myAccount.withdraw(300, i+1);
			}
			
			if(!removingControl.isRemovedMethod(num+1, i+1, 3)){
				myAccount.transfer(otherAccount,200, i+1);
			}
			
			if(!removingControl.isRemovedMethod(num+1, i+1, 4)){
				otherAccount.deposit(300, i+1);
			}
			
			if(!removingControl.isRemovedMethod(num+1, i+1, 5)){
				otherAccount.withdraw(300, i+1);
			}
			
			if(!removingControl.isRemovedMethod(num+1, i+1, 6)){
				otherAccount.transfer(myAccount,200, i+1);
			}
		}
        }
	}
}
