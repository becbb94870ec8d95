/*
 * Keeps a fixed-size window of the latest ints with a running sum, so their moving average is
 * cheap to read. The window uses size+1 slots and always leaves one empty. That way front==rear
 * means empty, and size stored values means full. Once the window is full, each push drops the
 * oldest value.
 */
package os.redskynewapps.pinballarcade;

public class CircularQueue {
    private final int MAX_SIZE = 1000;

    private int length=0;
    private int size = 0;

    private int front = 0;

    private int rear = 0;

    private int sum =0;

    private final float DEFAULT = 60;

    private int[] data ;
    public CircularQueue(int size){
        this.size = size;
        if(this.size<=MAX_SIZE){

            data = new int[this.size+1];

        }
    }

    public void PushData(int value){
        // Example with size 3: after pushing 5, 6 and 7 the sum is 18. Pushing 8 gives 18+8-5=21,
        // writes 8 into the spare slot and moves front past the 5, so GetMean returns 7.
        if( isQueueFull()==true){
            sum=sum+value-data[front];

            data[rear]=value;
            front=(front+1+size+1)%(size+1);

            rear=(rear+1+size+1)%(size+1);

        }else{
            sum=sum+value;
            data[rear]=value;
            rear=(rear+1+size+1)%(size+1);
            length++;

        }
    }

    public float GetMean() {
        if (isQueueEmpty() == true) {
            // An empty queue reports 60 instead of dividing by zero.
            return DEFAULT;
        }

        if (isQueueFull() == true) {

            return ((float) sum) / size;
        }

        return ((float) sum) / length;
    }

    public int GetSum(){
        return sum;
    }

    public int GetFront(){
        return front;
    }

    public int GetRear(){
        return rear;
    }

    public boolean isQueueFull(){
        return size==(rear-front+size+1)%(size+1);
    }

    public boolean isQueueEmpty(){
        return front==rear;
    }
}
