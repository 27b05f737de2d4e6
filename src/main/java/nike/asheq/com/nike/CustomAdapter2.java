package nike.asheq.com.nike;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binds each title with its image into an item1 row.
 */
public class CustomAdapter2 extends ArrayAdapter{
    Activity context;
    String[] title;
    int img[];
   //custom constructor to initialize the variable
    public CustomAdapter2(Activity context, String[] title,int[] img){

        // The row count comes from title, so img needs at least as many entries as title, because
        // getView reads img[position] for every row.
        super(context,R.layout.item1,title);
        this.context=context;
        this.title=title;
        this.img=img;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        Viewholder viewholder;
        View v=convertView;
        // A new row is inflated, and its views are looked up only once. Recycled rows take the
        // holder back from the tag instead.
        if (v==null){
            LayoutInflater layoutInflater=context.getLayoutInflater();
            v=layoutInflater.inflate(R.layout.item1,null,true);
            viewholder=new Viewholder(v);
            v.setTag(viewholder);
        }else {
            viewholder=(Viewholder) v.getTag();
        }
        // setting the image ,string to the viewholder item,according to the parameter of the array adapter
        viewholder.iv.setImageResource(img[position]);
        viewholder.tv1.setText(title[position]);

        return v;
    }
    //custom viewholder class for initialzing the item of the layout, by id
    class Viewholder{
        TextView tv1;
        ImageView iv;
        Viewholder(View v){
            tv1=v.findViewById(R.id.tv_name);
            iv=v.findViewById(R.id.iv_image);
        }
    }
}
